/*
 * Fills a ShopInfo and a two-item CartOrder with sample values, builds login, editShop and
 * submitOrder requests through ApiRequest's static factories, then prints each request's code and
 * url and an indented line with its params.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// builds a few requests as the client does, and prints what it would send
public class Example {
	public static void main(String[] args)
	{
		ShopInfo shop = new ShopInfo();
		shop.shopId = 12;
		shop.shopName = "Corner Tea";
		shop.provinceId = 1;
		shop.cityId = 3;
		shop.areaId = 7;
		shop.hangyeId = 2;
		shop.scope = "tea and teaware";
		shop.address = "5 Market Road";
		shop.description = "Loose-leaf tea";

		CartOrder order = new CartOrder();
		order.sellerId = 12;
		order.shopName = "Corner Tea";
		order.payMessage = "ring at the gate";
		order.items.add(item(101, "Green tea 250g", 2, 8.5, 0));
		order.items.add(item(102, "Clay teapot", 1, 24.0, 3));

		List requests = new ArrayList();
		requests.add(ApiRequest.login("anna", "secret"));
		requests.add(ApiRequest.editShop(shop));
		// 7 is sent as user_id and 4 as address_id, ahead of paymsg and the items' info_json.
		requests.add(ApiRequest.submitOrder(7, 4, order));

		for (int i = 0; i < requests.size(); i++) {
			// The list is raw, so each element must be cast back to ApiRequest before its fields
			// can be read.
			ApiRequest r = (ApiRequest) requests.get(i);
			System.out.println(r.code + " " + r.url);
			System.out.println("  " + r.params);
		}
	}

	/**
	 * Derives logo from pid, so pid 101 gives a logo ending in images/101.jpg; the test builds its
	 * order with this too.
	 */
	static CartItem item(int pid, String title, int number, double price, int attributeId)
	{
		CartItem item = new CartItem();
		item.pid = pid;
		item.title = title;
		item.number = number;
		item.price = price;
		item.attributeId = attributeId;
		item.logo = "http://www.mall.example/images/" + pid + ".jpg";
		return item;
	}
}
