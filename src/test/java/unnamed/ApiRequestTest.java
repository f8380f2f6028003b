/*
 * Checks that each ApiRequest factory yields the expected request code, url and parameters in
 * exact order. Every request but the ad images one starts with act, naming the server action, then
 * cli_id=1074. assertRequest flattens params into name=value strings, so a single list comparison
 * covers order, count and values; submitOrder's JSON parameter is instead parsed and checked field
 * by field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class ApiRequestTest {
	/**
	 * Every request but getAdImages targets this url, and urls are compared exactly, so the
	 * trailing question mark must match too.
	 */
	static final String SERVICE = "http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?";

	// asserts the request's code, url and its params as name=value, in order
	static void assertRequest(ApiRequest r, int code, String url, String... params)
	{
		// Joining name and value into one string keeps an empty value visible, as zipcode= shows,
		// and puts the order of params under test.
		List sent = new ArrayList();
		for (Object p : r.params) {
			sent.add(((NameValuePair) p).getName() + "=" + ((NameValuePair) p).getValue());
		}
		assertEquals(code, r.code);
		assertEquals(url, r.url);
		// List equality fails on any extra, missing or reordered parameter, not just a wrong
		// value.
		assertEquals(List.of(params), sent);
	}

	@Test
	void adImages()
	{
		// Ad images use their own url and code, and send the client as cid rather than cli_id,
		// followed by pingtai.
		assertRequest(ApiRequest.getAdImages(), 1234, "http://www.mall.example/platform/admin-ad/image.php?",
				"cid=1074", "pingtai=android");
	}

	@Test
	void productsByCity()
	{
		// Arguments map in order to city_id, pid, orderby and page.
		assertRequest(ApiRequest.listProductsByCity(3, 9, "price", 2), 4, SERVICE,
				"act=product_list", "cli_id=1074", "city_id=3", "pid=9", "orderby=price", "page=2");
	}

	@Test
	void productCategories()
	{
		assertRequest(ApiRequest.listProductCategories(), 3, SERVICE, "act=products_cate", "cli_id=1074");
	}

	@Test
	void searchShops()
	{
		// page is sent before keyword even though the arguments come keyword first.
		assertRequest(ApiRequest.searchShops("tea", 1), 25, SERVICE,
				"act=shop_list", "cli_id=1074", "page=1", "keyword=tea");
	}

	@Test
	void areasOfCity()
	{
		assertRequest(ApiRequest.listAreas(3), 35, SERVICE, "act=area", "cli_id=1074", "city_id=3");
	}

	@Test
	void login()
	{
		assertRequest(ApiRequest.login("anna", "secret"), 21, SERVICE,
				"act=login", "cli_id=1074", "username=anna", "password=secret");
	}

	@Test
	void addAddress()
	{
		// zipcode is always sent, empty, since addAddress takes no zipcode argument.
		assertRequest(ApiRequest.addAddress(7, 1, 3, 5, "Anna", "5 Market Road", "13800000000"), 36, SERVICE,
				"act=add_address", "cli_id=1074", "user_id=7", "province_id=1", "city_id=3", "district_id=5",
				"consignee=Anna", "address=5 Market Road", "mobile=13800000000", "zipcode=");
	}

	@Test
	void submitOrderSendsEachCartItemWithTheOrdersSeller()
	{
		CartOrder order = new CartOrder();
		order.sellerId = 12;
		order.shopName = "Corner Tea";
		order.payMessage = "ring";
		order.items.add(Example.item(101, "Green tea", 2, 8.5, 0));
		order.items.add(Example.item(102, "Teapot", 1, 24.0, 3));

		ApiRequest r = ApiRequest.submitOrder(7, 4, order);
		List params = r.params;
		// info_json must be the sixth parameter, after the five plain ones checked next.
		assertEquals("info_json", ((NameValuePair) params.get(5)).getName());
		// Wrapping the first five params in a new ApiRequest with the same code and url lets
		// assertRequest check them while skipping the JSON value.
		assertRequest(new ApiRequest(r.code, r.url, params.subList(0, 5)), 40, SERVICE,
				"act=xiadan", "cli_id=1074", "user_id=7", "address_id=4", "paymsg=ring");

		// The value parses as a JSON array holding one object per CartItem, in the order of
		// order.items.
		JSONArray info = new JSONArray(((NameValuePair) params.get(5)).getValue());
		assertEquals(2, info.length());
		for (int i = 0; i < 2; i++) {
			CartItem item = (CartItem) order.items.get(i);
			JSONObject sent = info.getJSONObject(i);
			assertEquals(item.logo, sent.getString("logo"));
			assertEquals(item.number, sent.getInt("number"));
			assertEquals(item.pid, sent.getInt("pid"));
			// Exact double comparison holds here because 8.5 and 24.0 survive the JSON round trip
			// unchanged.
			assertEquals(item.price, sent.getDouble("price"));
			assertEquals(item.title, sent.getString("title"));
			assertEquals(item.attributeId, sent.getInt("attribute_id"));
			// seller_id and shopname come from the CartOrder, so every item carries the same 12
			// and Corner Tea.
			assertEquals(12, sent.getInt("seller_id"));
			assertEquals("Corner Tea", sent.getString("shopname"));
		}
	}

	@Test
	void updateShipping()
	{
		// The third argument goes out as wuliucode and the fourth as wuliu_code, so sf and Express
		// land under the near-identical names.
		assertRequest(ApiRequest.updateShipping(55, "SF123", "sf", "Express"), 48, SERVICE,
				"act=order_transport", "cli_id=1074", "order_id=55", "wuliu=SF123", "wuliucode=sf", "wuliu_code=Express");
	}

	@Test
	void collectShop()
	{
		assertRequest(ApiRequest.collectShop(7, 12), 29, SERVICE,
				"act=sCollect", "cli_id=1074", "user_id=7", "sid=12");
	}

	@Test
	void newsDetail()
	{
		// The arguments are aid then page, but page is sent first.
		assertRequest(ApiRequest.getNewsDetail(8, 1), 9, SERVICE,
				"act=news", "cli_id=1074", "page=1", "aid=8");
	}

	@Test
	void editShop()
	{
		ShopInfo s = new ShopInfo();
		s.shopId = 12;
		s.shopName = "Corner Tea";
		s.provinceId = 1;
		s.cityId = 3;
		s.areaId = 7;
		s.hangyeId = 2;
		s.scope = "tea";
		s.address = "5 Market Road";
		s.description = "Loose-leaf";
		assertRequest(ApiRequest.editShop(s), 43, SERVICE,
				"act=shop_edit", "cli_id=1074", "sid=12", "shopname=Corner Tea", "province_id=1", "city_id=3",
				"area_id=7", "hangye_id=2", "fanwei=tea", "address=5 Market Road", "description=Loose-leaf");
	}

	@Test
	void leaveMessage()
	{
		MessageForm m = new MessageForm();
		m.username = "anna";
		m.hangye = "retail";
		m.mobile = "13800000000";
		m.email = "anna@mail.example";
		m.content = "Hello";
		assertRequest(ApiRequest.leaveMessage(m), 45, SERVICE,
				"act=leave_message", "cli_id=1074", "username=anna", "hangye=retail", "mobile=13800000000",
				"email=anna@mail.example", "content=Hello");
	}

	@Test
	void withoutAFormOnlyActAndClientAreSent()
	{
		// A null form still builds a request, with only act and cli_id and no form fields.
		assertRequest(ApiRequest.leaveMessage(null), 45, SERVICE, "act=leave_message", "cli_id=1074");
		assertRequest(ApiRequest.editShop(null), 43, SERVICE, "act=shop_edit", "cli_id=1074");
	}
}
