package unnamed;

/**
 * Reads fields out of the payment client's sign-in result, e.g.
 * resultStatus={9000};memo={};result={success="true"&auth_code="..."&user_id="..."}.
 * Values come back as written, quotes included (AlipayResultHandler strips them), or null when the
 * field is absent.
 */
class AlipayResultParser {

	static String parseUserId(String result) {
		return getValue(result, "user_id");
	}

	static String parseAuthToken(String result) {
		return getValue(result, "auth_code");
	}

	/**
	 * Looks for key=value among the '&'-separated pairs inside result={...}, or in the whole text
	 * when there is no result part.
	 */
	private static String getValue(String result, String key) {
		String content = result;
		int start = result.indexOf("result={");
		if (start >= 0) {
			content = result.substring(start + "result={".length());
			int end = content.lastIndexOf('}');
			if (end >= 0) {
				content = content.substring(0, end);
			}
		}
		String[] pairs = content.split("&");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			if (eq > 0 && pairs[i].substring(0, eq).trim().equals(key)) {
				return pairs[i].substring(eq + 1);
			}
		}
		return null;
	}
}
