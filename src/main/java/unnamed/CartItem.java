/*
 * Holds one cart line's product fields; submitOrder sends each item as a JSON object, naming
 * attributeId attribute_id and adding the order's seller.
 */
package unnamed;

// one product in a CartOrder
public class CartItem {
	String logo;
	int number;
	int pid;
	double price;
	String title;
	int attributeId;

	public String getLogo()
	{
		return logo;
	}

	public int getNumber()
	{
		return number;
	}

	public int getPid()
	{
		return pid;
	}

	public double getPrice()
	{
		return price;
	}

	public String getTitle()
	{
		return title;
	}

	public int getAttributeId()
	{
		return attributeId;
	}
}
