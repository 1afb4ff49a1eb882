/*
 * Forwards each item action to the page it was built with by calling its submitSettings.
 */
package unnamed;

class NotifySettingsSubmitListener implements ItemActionListener {
  final NotifySettingsFragment page;

  NotifySettingsSubmitListener(NotifySettingsFragment page) {
    this.page = page;
  }

  @Override
  public void onAction() {
    this.page.submitSettings();
  } 
}
