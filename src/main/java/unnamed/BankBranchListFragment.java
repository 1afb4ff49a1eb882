/*
 * Lists bank branch names received from BankBranchFragment. A row tap passes the chosen name and
 * id back through BranchItemClickListener. The param must be the two-element list whose first
 * element is the names array and whose second is the ids array, matched by index.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import com.veldevan.main.R;

// 分支行列表页面
public class BankBranchListFragment extends BasePage {
    private ImageView backButton;
    private ListView branchListView;
    private TextView titleView;

    List branches = new ArrayList();
    ItemAdapter adapter;
    ArrayList items;
    private final String branchListKey = "branchList";

    @Override
    protected void onCreate() {
    }

    @Override
    protected void onEvent(byte eventType, Object param) {
    }

    @Override
    public void onLoadView(Object param) {
        // Kept in a field because the item click listener reads both arrays from it by row index.
        branches = ((ArrayList) param);
        initViews();
        initListeners();
        bindItemClick();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    protected boolean shouldLoad() {
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    public void initViews() {
        view = inflate(2130903053);
        titleView = (TextView) view.findViewById(R.id.text);
        titleView.setText("分支行列表");
        backButton = (ImageView) view.findViewById(R.id.back);
        backButton.setOnClickListener(new BankBranchBackClickListener(this));
        // The list is found through getView(), which relies on view having just been inflated
        // above.
        branchListView = (ListView) getView().findViewById(R.id.listview);
        adapter = new ItemAdapter();
        items = new ArrayList();
        adapter.setMode(ItemAdapter.MODE_NONE);
        branchListView.setAdapter(adapter);
        adapter.setItems(items);
        TextItem item = new TextItem();
        String[] branchNames = (String[]) branches.get(0);

        // One TextItem is added per name in array order, so a row position equals the array index
        // in both the names and ids arrays.
        if (branchNames != null) {
            for (int i = 0; i < branchNames.length; i++) {
                item = new TextItem();
                item.setName(((String[]) branches.get(0))[i]);
                items.add(item);
            }
        }
    }

    public void initListeners() {

    }

    public void bindItemClick() {
        branchListView.setOnItemClickListener(new BranchItemClickListener(this));
    }

}
