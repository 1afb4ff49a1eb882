/*
 * Dialog button handler that sets both LotteryConfig return-mode flags to 1, then opens LoginPage
 * through the main activity's page manager.
 */
package unnamed;

import android.content.DialogInterface;

class GoLoginListener implements DialogInterface.OnClickListener {
	final RechargePage page;

	GoLoginListener(RechargePage rechargepage) {
				page = rechargepage;
			}
	
	@Override
	public void onClick(DialogInterface dialoginterface, int titleId) {
				LotteryConfig.loginReturnMode = 1;
				LotteryConfig.userInfoReturnMode = 1;
				LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
			}
		}
