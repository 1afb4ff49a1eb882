/*
 * An ArrayAdapter that draws each navigation entry as a text row, hiding a side image on the first
 * and last rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavItemAdapter extends ArrayAdapter {
    final CustomNavFragment fragment;
    private Context context;
    private ArrayList items;

    public NavItemAdapter(CustomNavFragment fragment, Context context, List items) {
        super(context, 0, items);
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Must be called before the list draws, since getView reads items; CustomNavFragment passes
     * the same list it gave the constructor.
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(this.context).inflate(2130903051, null);
        TextView v = (TextView) view.findViewById(2131230757);
        // For example, with five items, positions 0 and 4 lose the image; with one item, position
        // 0 matches both tests.
        if (position == 0 || position == this.items.size() - 1) {
            ((ImageView) view.findViewById(2131230758)).setVisibility(View.GONE);
        }
        v.setText((CharSequence) this.items.get(position));
        return view;
    }
}
