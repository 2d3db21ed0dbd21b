/*
 * Builds the JSON body of an API call by extending org.json's JSONObject, so the request itself is
 * the object that gets serialized. The full constructor nests a "client" object of device and app
 * fields. The other setters put top-level entries such as data, paging, id and sign, each
 * replacing any earlier value under the same key. Client extras live under client.ex, and
 * setClientExtra must install that object before putClientExtra can add single keys to it.
 */
package app.model3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AppUtils;

public final class ApiRequest extends JSONObject {

	/**
	 * Held by this instance only. The full constructor fills its values, and setTemplateVersion
	 * changes it for this request.
	 */
	private JSONObject clientInfo = new JSONObject();

	public static final String API_VER = "apiVer";

	public static final String IMEI = "imei";

	public static final String SID = "sid";

	public static final String UCID = "ucid";

	public static final String EX = "ex";

	public static final String TPL_VER = "tpl_ver";

	public static final String CH = "ch";

	public static final String UUID = "uuid";

	public static final String VER = "ver";

	public static final String OS = "os";

	public static final String CALLER = "caller";

	public static final String CLIENT = "client";

	public static final String ENCRYPT = "encrypt";

	public static final String DATA = "data";
	
	public static final String OPTION = "option";

	public static final String PAGE = "page";
	
	public static final String PAGE_KEY = "page";
	
	public static final String SIZE = "size";

	public static final String ORDER = "order";

	public static final String SIGN = "sign";

	public static final String ID = "id";

	/**
	 * Parses existing JSON text; clientInfo stays a fresh empty object, separate from any "client"
	 * entry in that text.
	 */
	public ApiRequest(String request) throws JSONException {
		super(request);
	}

	public ApiRequest(String caller, String os, String ver, String uuid,
			String ch, String tpl_ver, String imei, String apiVer)
			throws JSONException {
		// org.json removes a key when its value is null, so a null argument leaves that field out
		// of client.
		clientInfo.put(CALLER, caller);
		clientInfo.put(OS, os);
		clientInfo.put(VER, ver);
		clientInfo.put(UUID, uuid);
		clientInfo.put(CH, ch);
		clientInfo.put(TPL_VER, tpl_ver);
		clientInfo.put(IMEI, imei);
		clientInfo.put(API_VER, apiVer);
		// Stores the clientInfo object itself, so later changes to it, such as those made by
		// setTemplateVersion, appear in the serialized client entry.
		this.put(CLIENT, clientInfo);
	}

	public void putClientExtra(String key, String value) throws JSONException {
		// getJSONObject throws JSONException when client or client.ex is missing or not an object.
		JSONObject client = this.getJSONObject(CLIENT);

		JSONObject ex = client.getJSONObject(EX);

		ex.put(key, value);

	}

	public void setClientExtra(JSONObject value) throws JSONException {
		JSONObject client = this.getJSONObject(CLIENT);

		client.put(EX, value);
	}

	public void setData(JSONArray value) throws JSONException {
		this.put(DATA, value);
	}

	public void setData(JSONObject value) throws JSONException {
		this.put(DATA, value);
	}
	
	public void setOption(JSONObject value) throws JSONException {
		this.put(OPTION, value);
	}

	public void setEncrypt(String encrypt) throws JSONException {
		this.put(ENCRYPT, encrypt);
	}

	public void setId(long id) throws JSONException {
		this.put(ID, id);
	}

	/**
	 * PAGE and PAGE_KEY are the same string, so page 2 with size 20 gives
	 * {"page":{"page":2,"size":20,"order":...}}.
	 */
	public void setPage(int page, int size, String order) throws JSONException {
		JSONObject value = new JSONObject();
		value.put(PAGE_KEY, page);
		value.put(SIZE, size);
		value.put(ORDER, order);
		this.put(PAGE, value);
	}

	public void setPage(JSONObject value) throws JSONException {
		this.put(PAGE, value);
	}

	public void setSign(String sign) throws JSONException {
		this.put(SIGN, sign);
	}

	public void setTemplateVersion(String templateVersion) {
		AppUtils.putString(clientInfo, TPL_VER, templateVersion);
	}
}
