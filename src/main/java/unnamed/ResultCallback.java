/*
 * Receives an error code, a result code, a message and a payload object.
 */
package unnamed;

public interface ResultCallback {
	void onResult(int errorCode, int resultCode,
			String resultMsg, Object deliverData);
}
