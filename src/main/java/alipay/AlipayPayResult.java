package alipay;

import java.util.Map;

/**
 * The map that Alipay's payV2 answers: resultStatus ("9000" paid, "8000" pending, else failed),
 * and result (the signed text to verify on the server).
 */
public class AlipayPayResult {
	private String resultStatus;
	private String result;

	public AlipayPayResult(Map<String, String> rawResult) {
		if (rawResult == null) {
			return;
		}
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
