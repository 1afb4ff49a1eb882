package unnamed;

class RefreshCallback2 implements ItemActionListener {
  final NotifySettingsFragment page;

  RefreshCallback2(NotifySettingsFragment page) {
    this.page = page;
  }

  @Override
  public void onAction() {
    this.page.submitSettings();
  } 
}
