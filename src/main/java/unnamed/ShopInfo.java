/*
 * Holds a shop profile that editShop sends in field order, renaming shopId to sid, scope to fanwei
 * and the ids to forms such as province_id; a null ShopInfo sends no shop fields.
 */
package unnamed;

// a seller's shop profile, as editShop sends it
public class ShopInfo {
	int shopId;
	String shopName;
	int provinceId;
	int cityId;
	int areaId;
	int hangyeId;
	String scope;
	String address;
	String description;

	public int getShopId()
	{
		return shopId;
	}

	public String getShopName()
	{
		return shopName;
	}

	public int getProvinceId()
	{
		return provinceId;
	}

	public int getCityId()
	{
		return cityId;
	}

	public int getAreaId()
	{
		return areaId;
	}

	public int getHangyeId()
	{
		return hangyeId;
	}

	public String getScope()
	{
		return scope;
	}

	public String getAddress()
	{
		return address;
	}

	public String getDescription()
	{
		return description;
	}
}
