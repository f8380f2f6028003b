/*
 * Groups the items bought from one seller; submitOrder sends payMessage as paymsg and copies
 * sellerId and shopName into every item's JSON.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// one shop's part of the cart, as submitOrder sends it
public class CartOrder {
	// the order's CartItems
	List items = new ArrayList();
	int sellerId;
	String shopName;
	String payMessage;

	public List getItems()
	{
		return items;
	}

	public int getSellerId()
	{
		return sellerId;
	}

	public String getShopName()
	{
		return shopName;
	}

	public String getPayMessage()
	{
		return payMessage;
	}
}
