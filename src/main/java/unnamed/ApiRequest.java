/*
 * Builds request descriptors for the shop platform's web services. Every public static factory
 * returns an ApiRequest made of a numeric code, an endpoint URL and a list of name/value pairs.
 * Nearly all factories follow one template: a fixed endpoint ending in "?", an "act" pair naming
 * the server action, a fixed "cli_id" pair, then the caller's arguments turned into strings.
 * Nothing is sent from here and no state is shared between calls, since each factory makes its own
 * fresh buffer and list. submitOrder is the only factory with nested data: it turns cart items
 * into a JSON array and uses the private sneakyThrow helper to pass JSON errors on without a
 * throws clause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain holder with package-private, non-final fields; the one constructor is the only place they
 * are set in this class, and every factory below goes through it.
 */
public class ApiRequest {
	// like REQUEST_CODE, id of the api request.
	int code = -1;
	// request's url
	String url = "";
	// request's params
	List params ;
	
	/**
	 * Stores the three arguments with no checks: a null url or params is kept as given, and the
	 * pairs are never merged into url.
	 */
	public ApiRequest(int code, String url, List params)
	{
		// Each factory passes its own code, and all differ except listNewsPage and getNewsDetail,
		// which both pass 9.
		this.code = code;
		this.url = url;
		this.params = params;
	}

	/**
	 * Differs from the other factories in several ways: it targets a separate image script, sends
	 * the fixed client value under "cid" rather than "cli_id", adds "pingtai" set to "android",
	 * and tags the request 1234.
	 */
	public static ApiRequest getAdImages()
	{
		// The buffer only ever holds a fixed URL ending in "?"; toString() returns that string
		// with no query attached, because the pairs travel only in params.
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/admin-ad/image.php?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("cid", "1074"));
		nvps.add(new BasicNameValuePair("pingtai", "android"));
		
		
		return new ApiRequest(1234, sb.toString(), nvps);
	}

	/**
	 * The cid argument is sent under the key "pid"; for example, cid 12 gives the pairs act=_cate,
	 * cli_id, pid=12, and the request is tagged 44.
	 */
	public static ApiRequest listCategoryProducts(int cid)
	{
		StringBuffer sb = new StringBuffer();
		// Same endpoint as almost every factory below; only getAdImages and pay use a different
		// script.
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");

		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "_cate"));
		// The same fixed cli_id string is repeated in each factory that sends it, with no shared
		// constant, so changing it means editing every copy.
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("pid", String.valueOf(cid)));
		
		return new ApiRequest(44, sb.toString(), nvps);
	}
	
	/**
	 * Pages through one seller's products; sellerId goes under "sid". String.valueOf turns page 3
	 * into "3", and zero or negative values pass through unchecked.
	 */
	public static ApiRequest listProducts(int sellerId, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "product_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("sid", String.valueOf(sellerId)));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(22, sb.toString(), nvps);
		
	}
	
	/**
	 * All four ints are sent as decimal strings with no range check. For example, user 7, type 1,
	 * status 0 and page 2 give user_id=7, type=1, status=0 and page=2 under act order_list, tagged
	 * 41.
	 */
	public static ApiRequest listOrders(int user_id, int type, int status, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "order_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(user_id)));
		nvps.add(new BasicNameValuePair("type",  String.valueOf(type)));
		nvps.add(new BasicNameValuePair("status",  String.valueOf(status)));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(41, sb.toString(), nvps);
	}
	
	
	/**
	 * Sends the same pairs as addAddress plus address_id, which picks the record to change; the
	 * code is 38 here and 36 there.
	 */
	public static ApiRequest editAddress(int user_id, int address_id , int province_id , int city_id , int district_id , String consignee , String address , String mobile)
	{
		
		
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "edit_address"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(user_id)));
		nvps.add(new BasicNameValuePair("address_id",  String.valueOf(address_id)));
		nvps.add(new BasicNameValuePair("province_id",  String.valueOf(province_id)));
		nvps.add(new BasicNameValuePair("city_id",  String.valueOf(city_id)));
		nvps.add(new BasicNameValuePair("district_id",  String.valueOf(district_id)));
		// The three String arguments go into pairs as given; this method does no null or empty
		// check on them.
		nvps.add(new BasicNameValuePair("consignee",  consignee));
		nvps.add(new BasicNameValuePair("address",  address));
		nvps.add(new BasicNameValuePair("mobile",  mobile));
		// zipcode is always sent and is always the empty string; addAddress does the same.
		nvps.add(new BasicNameValuePair("zipcode",  ""));
		
		
		return new ApiRequest(38, sb.toString(), nvps);
	}
	
	
	
	
	/**
	 * No address_id pair here: the request carries only user_id, the three region ids and the
	 * three text fields, tagged 36.
	 */
	public static ApiRequest addAddress(int user_id, int province_id , int city_id , int district_id , String consignee , String address , String mobile)
	{
		
		
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "add_address"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(user_id)));
		nvps.add(new BasicNameValuePair("province_id",  String.valueOf(province_id)));
		nvps.add(new BasicNameValuePair("city_id",  String.valueOf(city_id)));
		nvps.add(new BasicNameValuePair("district_id",  String.valueOf(district_id)));
		nvps.add(new BasicNameValuePair("consignee",  consignee));
		nvps.add(new BasicNameValuePair("address",  address));
		nvps.add(new BasicNameValuePair("mobile",  mobile));
		nvps.add(new BasicNameValuePair("zipcode",  ""));
		
		
		return new ApiRequest(36, sb.toString(), nvps);
	}
	
	
	/**
	 * The order-level fields are plain pairs, while the cart items are flattened into one JSON
	 * array sent as the single "info_json" pair. cartOrder must not be null, because getPayMessage
	 * is called on it before any check.
	 */
	public static ApiRequest submitOrder(int user_id, int addressId, CartOrder cartOrder)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "xiadan"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id",  String.valueOf(user_id)));
		nvps.add(new BasicNameValuePair("address_id",  String.valueOf(addressId)));
		nvps.add(new BasicNameValuePair("paymsg",  cartOrder.getPayMessage()));
		
		
		// Holds one JSON object per cart item. seller_id and shopname come from the order, not the
		// item, so every object built in one call repeats the same seller: an order from seller 5
		// with two items yields two objects, each with seller_id 5.
		JSONArray sellerArray = new JSONArray();
	
		// The size is read once before the loop, but getItems() is called again on every pass, so
		// the list must not shrink while the loop runs or get(i) fails. An empty list leaves the
		// array empty, and info_json becomes "[]".
		int size = cartOrder.getItems().size();
		for (int i = 0; i < size; i++) {
			// The cast assumes every element is a CartItem; any other type raises
			// ClassCastException and no request is returned.
			CartItem cartItem = (CartItem) cartOrder.getItems().get(i);
			JSONObject item = new JSONObject();
		

			// JSONObject.put declares the checked JSONException. A failure on any field of any
			// item abandons the whole call rather than skipping that item.
			try {
				item.put("logo", cartItem.getLogo());
				item.put("number", cartItem.getNumber());
				item.put("pid", cartItem.getPid());
				item.put("price", cartItem.getPrice());
				item.put("seller_id", cartOrder.getSellerId());
				item.put("shopname", cartOrder.getShopName());
				item.put("title", cartItem.getTitle());
				
				
				item.put("attribute_id", cartItem.getAttributeId());
				
				
				// The item is appended only after all eight fields are set, so a put that fails
				// partway never leaves a half-filled object in the array.
				sellerArray.put(item);
			} catch (JSONException e) {
				// sneakyThrow always throws, so this throw statement is never reached. Its only
				// role is to show the compiler that the branch ends, which lets submitOrder
				// declare no checked exception.
				throw sneakyThrow(e);
			}

		}
		// Serialised once, after the loop, so the string holds every item built above; this pair
		// is added after paymsg, as the last entry in the list.
		nvps.add(new BasicNameValuePair("info_json", sellerArray.toString()));
		
		
		return new ApiRequest(40, sb.toString(), nvps);
	}
	
	/**
	 * Filters the product list by city and category. cid is sent under "pid", and orderBy is
	 * passed through with no check, so a null or unknown value is sent as given.
	 */
	public static ApiRequest listProductsByCity(int city, int cid, String orderBy, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "product_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("city_id", String.valueOf(city)));
		nvps.add(new BasicNameValuePair("pid", String.valueOf(cid)));
		nvps.add(new BasicNameValuePair("orderby", orderBy));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(4, sb.toString(), nvps);
		
	}
	
	//编辑会商店联系方式
	public static ApiRequest editShopContact(int sid, String contactName,String mobile, String email)
	{
		
		// contactName is sent under "lxr", and the other strings keep keys matching their names;
		// tagged 2345.
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_lx_edit"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		nvps.add(new BasicNameValuePair("lxr", contactName));
		nvps.add(new BasicNameValuePair("mobile", mobile));
		nvps.add(new BasicNameValuePair("email", email));
		return new ApiRequest(2345, sb.toString(), nvps);
		
	}
	
	/**
	 * A null form is allowed: the request then carries only act and cli_id. Otherwise the five
	 * getters are read in a fixed order and their values are sent unchanged.
	 */
	public static ApiRequest leaveMessage(MessageForm mForm)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "leave_message"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		
		if(mForm != null) {
			nvps.add(new BasicNameValuePair("username", mForm.getUsername()));
			nvps.add(new BasicNameValuePair("hangye", mForm.getHangye()));
			nvps.add(new BasicNameValuePair("mobile", mForm.getMobile()));
			nvps.add(new BasicNameValuePair("email", mForm.getEmail()));
			nvps.add(new BasicNameValuePair("content", mForm.getContent()));			
		}

		return new ApiRequest(45, sb.toString(), nvps);	
	}

	/**
	 * With a null ShopInfo only act and cli_id are sent. Otherwise the shop's ids become decimal
	 * strings and its text fields are sent as they are, with the scope under "fanwei".
	 */
	public static ApiRequest editShop(ShopInfo s)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_edit"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		if(s != null) {
			nvps.add(new BasicNameValuePair("sid",  String.valueOf(s.getShopId())));
			nvps.add(new BasicNameValuePair("shopname", s.getShopName()));
			// The AppLog calls between the additions leave the list untouched; they echo the shop
			// name, the hangye id and the address while the pairs are being built.
			AppLog.log("getShopname:"+s.getShopName());
			nvps.add(new BasicNameValuePair("province_id",  String.valueOf(s.getProvinceId())));
			nvps.add(new BasicNameValuePair("city_id",  String.valueOf(s.getCityId())));
			nvps.add(new BasicNameValuePair("area_id",  String.valueOf(s.getAreaId())));
			AppLog.log("ddd=="+"Hangye_id:"+ s.getHangyeId());
			nvps.add(new BasicNameValuePair("hangye_id",  String.valueOf(s.getHangyeId())));
			nvps.add(new BasicNameValuePair("fanwei", s.getScope()));
			nvps.add(new BasicNameValuePair("address", s.getAddress()));
			AppLog.log("getAddress:"+s.getAddress());
			nvps.add(new BasicNameValuePair("description", s.getDescription()));			
		}


			
		return new ApiRequest(43, sb.toString(), nvps);
	}
	
	/**
	 * Sends only act, mobile and type "2", with no cli_id pair; sendVerifyCodeForClient sends the
	 * same action with cli_id and type "1", tagged 20 instead of 5555.
	 */
	public static ApiRequest sendVerifyCode(String mobile)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "mobyz"));
		nvps.add(new BasicNameValuePair("mobile", mobile));
		nvps.add(new BasicNameValuePair("type", "2"));
		
		return new ApiRequest(5555, sb.toString(), nvps);
	}
	
	/**
	 * The page size is fixed at 3 through the eachpage pair; the caller picks only the order and
	 * the page.
	 */
	public static ApiRequest listProductsSorted(String orderBy, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "product_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("orderby", orderBy));
		nvps.add(new BasicNameValuePair("eachpage", "3"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(1, sb.toString(), nvps);
	}
	
	/**
	 * Username and password are put into pairs unchanged; this method does no hashing, trimming or
	 * checking.
	 */
	public static ApiRequest login(String username, String password)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "login"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("username", username));
		nvps.add(new BasicNameValuePair("password", password));
		
		return new ApiRequest(21, sb.toString(), nvps);
	}
	
	/**
	 * mobile is the second parameter but is added after password, so the pair order differs from
	 * the parameter order; the keys are what the server reads.
	 */
	public static ApiRequest register(String username, String mobile, String password, String hangye)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "reg"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("username", username));
		nvps.add(new BasicNameValuePair("password", password));
		nvps.add(new BasicNameValuePair("mobile", mobile));
		nvps.add(new BasicNameValuePair("hangye", hangye));
		return new ApiRequest(19, sb.toString(), nvps);
	}
	
	/**
	 * Asks for the province list with no filter; listProvincesWithType sends the same action plus
	 * type "1" and is tagged 33 instead of 2.
	 */
	public static ApiRequest listProvinces()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "province"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		
		return new ApiRequest(2, sb.toString(), nvps);
	}
	
	/**
	 * orderby is fixed at "3" here; listShopsOrdered sends the same action but lets the caller
	 * choose the ordering.
	 */
	public static ApiRequest listShops(int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("orderby", "3"));
		
		return new ApiRequest(8, sb.toString(), nvps);
	}
	
	/**
	 * Per-seller news, paged. listNewsPage sends the same action without sid, and getNewsDetail
	 * replaces sid with aid.
	 */
	public static ApiRequest listNews(int sellerId, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "news"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("sid", String.valueOf(sellerId)));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(23, sb.toString(), nvps);
	}
	
	/**
	 * Three Strings map to look-alike keys: traceSerial to "wuliu", traceCode to "wuliucode" and
	 * traceCompany to "wuliu_code". Since all three are Strings, swapping arguments at a call site
	 * still compiles.
	 */
	public static ApiRequest updateShipping(int orderId , String traceSerial , String traceCode , String traceCompany )
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "order_transport"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		nvps.add(new BasicNameValuePair("wuliu", traceSerial));
		nvps.add(new BasicNameValuePair("wuliucode", traceCode));
		nvps.add(new BasicNameValuePair("wuliu_code", traceCompany));
		
		return new ApiRequest(48, sb.toString(), nvps);
	}

	/**
	 * Same action as sendVerifyCode, but this one adds cli_id and sends type "1".
	 */
	public static ApiRequest sendVerifyCodeForClient(String mobile)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "mobyz"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("mobile", mobile));
		nvps.add(new BasicNameValuePair("type", "1"));
		
		return new ApiRequest(20, sb.toString(), nvps);
	}

	
	/**
	 * The keyword is sent as given; an empty or null keyword is not filtered out here.
	 */
	public static ApiRequest searchProducts(String keyword, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "product_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("keyword", keyword));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(26, sb.toString(), nvps);
	}

	
	/**
	 * photo_stream carries the filePath text itself: this method opens no file. user_id is taken
	 * as a String, so it is passed through without conversion.
	 */
	public static ApiRequest uploadImage(String user_id, String filePath)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "upload_img"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", user_id));
		nvps.add(new BasicNameValuePair("photo_stream", filePath));
		
		return new ApiRequest(30, sb.toString(), nvps);
	}

	/**
	 * Asks for product categories and is tagged 3; listProductCategoriesSecond builds the same
	 * pairs and differs only in its code.
	 */
	public static ApiRequest listProductCategories()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "products_cate"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		
		return new ApiRequest(3, sb.toString(), nvps);
	}

	/**
	 * Same action as listNews but without sid, so it covers all news, page by page; tagged 9.
	 */
	public static ApiRequest listNewsPage(int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "news"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(9, sb.toString(), nvps);
	}

	/**
	 * Same pairs as listNewsPage plus aid, and the same code, 9, so the code alone does not tell
	 * the two apart.
	 */
	public static ApiRequest getNewsDetail(int aid, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "news"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("aid", String.valueOf(aid)));
		
		return new ApiRequest(9, sb.toString(), nvps);
	}
	
	/**
	 * Uses a different script on the same host and sends no cli_id. order_id is a String here,
	 * while the other order factories take an int.
	 */
	public static ApiRequest pay(String order_id)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/index_1074.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "pay"));
		nvps.add(new BasicNameValuePair("order_id", order_id));
		
		return new ApiRequest(7007, sb.toString(), nvps);
	}
	/**
	 * The city is a String here and is sent as given, while listProductsByCity takes an int city
	 * and adds category and ordering pairs; tagged 7.
	 */
	public static ApiRequest listProductsInCity(String city, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "product_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("city_id", city));
		
		return new ApiRequest(7, sb.toString(), nvps);
	}

	/**
	 * The phone argument is sent under the key "user_id", and no cli_id pair is added; tagged 31.
	 */
	public static ApiRequest forgetPassword(String phone, String password)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "forget_pwd"));
		nvps.add(new BasicNameValuePair("user_id", phone));
		nvps.add(new BasicNameValuePair("password", password));
		
		return new ApiRequest(31, sb.toString(), nvps);
	}

	/**
	 * Asks for provinces and cities in one call, with no arguments; tagged 6.
	 */
	public static ApiRequest listProvinceCities()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "province_city"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		
		return new ApiRequest(6, sb.toString(), nvps);
	}

	/**
	 * A single sid pair picks the shop; tagged 24.
	 */
	public static ApiRequest getShopDetails(int sid)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_details"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		
		return new ApiRequest(24, sb.toString(), nvps);
	}

	/**
	 * Sends action pCollect with the user id and the product id, both as decimal strings; tagged
	 * 28.
	 */
	public static ApiRequest collectProduct(int userId, int pid)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "pCollect"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(userId)));
		nvps.add(new BasicNameValuePair("pid", String.valueOf(pid)));
		
		return new ApiRequest(28, sb.toString(), nvps);
	}

	/**
	 * sortId is already a String and is sent as given under "pid"; tagged 11.
	 */
	public static ApiRequest listProductsByPid(String sortId, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "product_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("pid", sortId));
		
		return new ApiRequest(11, sb.toString(), nvps);
	}

	/**
	 * Builds exactly the same pairs as listProductCategories; only the code, 5 instead of 3,
	 * differs.
	 */
	public static ApiRequest listProductCategoriesSecond()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "products_cate"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		
		return new ApiRequest(5, sb.toString(), nvps);
	}

	/**
	 * Like listProductsSorted but without the eachpage pair, so the page size is left to the
	 * server; tagged 12.
	 */
	public static ApiRequest listProductsOrdered(String orderBy, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "product_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("orderby", orderBy));
		
		return new ApiRequest(12, sb.toString(), nvps);
	}

	/**
	 * The item id goes under the bare key "id"; tagged 27.
	 */
	public static ApiRequest getItemDetails(int itemId)
	{
		
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "item_details"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("id", String.valueOf(itemId)));
		
		return new ApiRequest(27, sb.toString(), nvps);
	}

	/**
	 * Shop counterpart of collectProduct: action sCollect with user_id and sid; tagged 29.
	 */
	public static ApiRequest collectShop(int userId, int sid)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "sCollect"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(userId)));
		nvps.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		
		return new ApiRequest(29, sb.toString(), nvps);
	}

	/**
	 * Takes no arguments and sends only act and cli_id; tagged 10.
	 */
	public static ApiRequest listNewsCategories()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "news_cate"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		
		return new ApiRequest(10, sb.toString(), nvps);
	}

	/**
	 * Sends only user_id after the fixed pairs; tagged 32.
	 */
	public static ApiRequest listAddresses(int userId)
	{
		
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "address_in"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(userId)));
		
		return new ApiRequest(32, sb.toString(), nvps);
	}

	/**
	 * user_id is added before cli_id, unlike most factories; the same keys are sent either way,
	 * and the request is tagged 37.
	 */
	public static ApiRequest deleteAddress(int userId , int addressId){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "del_address"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(userId)));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("address_id", String.valueOf(addressId)));
		
		return new ApiRequest(37, sb.toString(), nvps);
		
	}
	
	
	/**
	 * Shop list filtered by a city given as a String; tagged 13.
	 */
	public static ApiRequest listShopsByCity(String city, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("city_id", city));
		
		return new ApiRequest(13, sb.toString(), nvps);
	}

	/**
	 * Same action as listProvinces plus type "1", added before cli_id; tagged 33.
	 */
	public static ApiRequest listProvincesWithType(){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "province"));
		nvps.add(new BasicNameValuePair("type", "1"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		
		return new ApiRequest(33, sb.toString(), nvps);
	}
	
	/**
	 * Province id in, city list out; listAreas takes a city id in the same way, so listProvinces,
	 * listCities and listAreas chain by id.
	 */
	public static ApiRequest listCities(int provinceId){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "city"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("province_id", String.valueOf(provinceId)));
		
		
		return new ApiRequest(34, sb.toString(), nvps);
		
	}
	
	/**
	 * status is sent as a decimal string with no range check, next to order_id; tagged 46.
	 */
	public static ApiRequest closeOrder(int orderId , int status)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "order_close"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		nvps.add(new BasicNameValuePair("status", String.valueOf(status)));
		
		
		
		return new ApiRequest(46, sb.toString(), nvps);
	}
	
	
	
	/**
	 * cid is a String and is sent under "pid", as in listShopsByPid's product counterpart
	 * listProductsByPid; tagged 14.
	 */
	public static ApiRequest listShopsByPid(String cid, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("pid", cid));
		
		return new ApiRequest(14, sb.toString(), nvps);
	}

	/**
	 * The last link in the region chain: takes the city id and sends it as city_id; tagged 35.
	 */
	public static ApiRequest listAreas(int cityId){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "area"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("city_id", String.valueOf(cityId)));
		
		
		return new ApiRequest(35, sb.toString(), nvps);
		
	}
	
	
	
	
	
	
	/**
	 * Like listShops, but orderby comes from the caller instead of the fixed "3"; tagged 15.
	 */
	public static ApiRequest listShopsOrdered(String orderBy, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("orderby", orderBy));
		
		return new ApiRequest(15, sb.toString(), nvps);
	}

	/**
	 * Looks up one address by address_id alone, with no user_id pair; tagged 39.
	 */
	public static ApiRequest getAddressInfo(int addressId){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		
		nvps.add(new BasicNameValuePair("act", "address_info"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("address_id", String.valueOf(addressId)));
		
		
		
		return new ApiRequest(39, sb.toString(), nvps);
	}
	
	/**
	 * Shop counterpart of searchProducts: the keyword is sent as given; tagged 25.
	 */
	public static ApiRequest searchShops(String keyword, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "shop_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("keyword", keyword));
		
		return new ApiRequest(25, sb.toString(), nvps);
	}

	
	
	/**
	 * Sends act xin_list with user_id only, with no paging pair; tagged 42.
	 */
	public static ApiRequest listXinItems(int userId){
		
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "xin_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", String.valueOf(userId)));
		
		return new ApiRequest(42, sb.toString(), nvps);
		
	}
	
	
	
	/**
	 * userId is a String here and is sent as given; the page pair is added before user_id. Tagged
	 * 18.
	 */
	public static ApiRequest listCollectedShops(String userId, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "sCollect_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
	
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		nvps.add(new BasicNameValuePair("user_id", userId));
		
		return new ApiRequest(18, sb.toString(), nvps);
	}
	
	/**
	 * One of three order lookups that send only order_id after the fixed pairs; the others are
	 * getOrderSuccess (49) and getLogistics (50). This one is tagged 47.
	 */
	public static ApiRequest getOrderDetails(int orderId){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "order_details"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		
		return new ApiRequest(47, sb.toString(), nvps);
		
		
		
	}
	
	/**
	 * Product counterpart of listCollectedShops, with user_id added before page; tagged 17.
	 */
	public static ApiRequest listCollectedProducts(String userId, int page)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "pCollect_list"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("user_id", userId));
		nvps.add(new BasicNameValuePair("page", String.valueOf(page)));
		
		return new ApiRequest(17, sb.toString(), nvps);
	}
	
	/**
	 * Same shape as getOrderDetails, but with action order_success and code 49.
	 */
	public static ApiRequest getOrderSuccess(int orderId){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "order_success"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		
		return new ApiRequest(49, sb.toString(), nvps);
	}
	
	
	/**
	 * Same shape as getOrderDetails, but with action wuliu and code 50.
	 */
	public static ApiRequest getLogistics(int orderId){
		StringBuffer sb = new StringBuffer();
		sb.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php");
		sb.append("?");
		
		List nvps = new ArrayList();
		nvps.add(new BasicNameValuePair("act", "wuliu"));
		nvps.add(new BasicNameValuePair("cli_id", "1074"));
		nvps.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		
		return new ApiRequest(50, sb.toString(), nvps);
	}
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so it never fails and the original Throwable is
		// thrown unchanged. At the call in submitOrder, T is inferred as RuntimeException, so the
		// compiler asks for no catch or throws clause. The declared return value is never
		// produced; it exists only so callers can write throw sneakyThrow(e).
		throw (T) thrown;
	}
	
}
