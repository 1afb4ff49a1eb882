/*
 * Opens RulesDialog with the help URL at the tapped list position and a help title, so list
 * positions must line up with HelpFragment.urls.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class HelpItemClickListener implements AdapterView.OnItemClickListener {
  final HelpFragment page;

  HelpItemClickListener(HelpFragment page) {
    this.page = page;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View itemView, int position, long id){
    LabelTable.mainActivity.pageManager.startPage(RulesDialog.class, new String[]{page.urls[position],"帮助"});
  }
}
