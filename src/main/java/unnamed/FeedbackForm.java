/*
 * Feedback-form listener for the feedback library: on reset it refills the name, QQ and phone
 * fields from the private preferences file "umfeedbackinfo", and on submit it reads them back,
 * builds contact and remark maps, passes both to UMFeedbackService and saves the entered values to
 * the same file so the next reset shows them. The phone entry is sent joined with the SIM line
 * number, and the name with the cached login name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.EditText;

import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.util.FeedBackListener;

import java.util.HashMap;
import java.util.Map;
import com.veldevan.main.R;

public class FeedbackForm implements FeedBackListener{

	
	Map contactMap = null;
    Map remarkMap = null;
    private String name = "";
    private String qq = "";
    private String phone = "";
    private SharedPreferences prefs = null;
	private SharedPreferences.Editor prefsEditor = null;
	
	
	private String getPhoneNumber(Activity activity) {
		 TelephonyManager telManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
		 String LocalPhoneNum = telManager.getLine1Number();
		 if(LocalPhoneNum == null || LocalPhoneNum.equals("")) {
			 LocalPhoneNum = "LPN none";
		 }
		return LocalPhoneNum;
	}
	
	private String getDeviceInfo(Activity activity) {
		// The value is the cached login name; null or empty becomes "", so callers never get null.
		String szImei = LotteryUtils.getCachedLoginName();
        if(TextUtils.isEmpty(szImei)) {
            szImei = "";
        }
        return szImei;
	}

	@Override
	public void onResetFB(Activity activity, Map contactMap, Map remarkMap) {
		
		EditText etPhone = (EditText)activity.findViewById(R.id.etPhone);   
        EditText etQQ = (EditText)activity.findViewById(R.id.etQQ);
        EditText etName = (EditText)activity.findViewById(R.id.etName);

        // Prefill runs on every reset; missing keys give "", so a first run shows empty fields.
        prefs = activity.getSharedPreferences("umfeedbackinfo",Context.MODE_PRIVATE);
        name = prefs.getString("name", "");
        qq = prefs.getString("qq", "");;
        phone = prefs.getString("phone", ""); 

        etName.setText(name);
        etPhone.setText(phone);
        etQQ.setText(qq);
		
	}

	@Override
	public void onSubmitFB(Activity activity) {
		EditText etPhone = (EditText)activity.findViewById(R.id.etPhone);   
	    EditText etQQ = (EditText)activity.findViewById(R.id.etQQ);
	    EditText etName = (EditText)activity.findViewById(R.id.etName);
	    
	    // Fresh maps on each submit, so entries from an earlier submit never carry over.
	    contactMap = new HashMap();
        remarkMap = new HashMap();
        
        if(etPhone != null && etPhone.getText().toString() != null) {
        	phone = etPhone.getText().toString();
        	String lpn = getPhoneNumber(activity);
            // Example: typed "123" with line number "456" gives phone "123|456"; with no SIM
            // number it gives "123|LPN none".
            contactMap.put("phone", phone + "|" + lpn);
        }
		
        if(etQQ != null && etQQ.getText().toString() != null) {
        	qq = etQQ.getText().toString();
            contactMap.put("qq", qq);
        }
		
        String deviceInfo = getDeviceInfo(activity);
        if(etName != null && etName.getText().toString() != null) {
            name = etName.getText().toString();
            // An empty name is replaced by the cached login name, so with login "abc" the remark
            // is "abc|abc" and "abc" is saved as the name for the next reset.
            if(name == null || (name != null && name.equals("")) ) {
                name = getDeviceInfo(activity);
                if(name == null) {
                    name = "";
                }
            }
            remarkMap.put("name", name + "|" + deviceInfo);
        }
        
        UMFeedbackService.setContactMap(contactMap);
        UMFeedbackService.setRemarkMap(remarkMap);
        prefs = activity.getSharedPreferences("umfeedbackinfo",Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("name", name);
        prefsEditor.putString("qq", qq);
        prefsEditor.putString("phone", phone); 
        // commit writes synchronously, saving the values last read from the fields, including a
        // substituted name.
        prefsEditor.commit();
	}



}
