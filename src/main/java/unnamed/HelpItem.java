/*
 * List row model for one help question. bindView reuses a recycled row by reading its
 * HelpItemViewHolder from the view tag, or inflates a new row and tags it, then sets the label to
 * the stored text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.veldevan.main.R;

public class HelpItem extends ItemViewFactory {
	private String text;
	
	@Override
	public int getItemCount() {
		return 0;
	}

	@Override
	public View bindView(View view) {
		HelpItemViewHolder vh = new HelpItemViewHolder(this);
		if(view == null){
			view = LabelTable.layoutInflater.inflate(R.layout.listitem_help, null);
			vh.label = (TextView) view.findViewById(R.id.helptxt);
			view.setTag(vh);
		}else{
			vh = (HelpItemViewHolder)view.getTag();
		}
		vh.label.setText(this.text);
		return view;
	}
	
	public void setText(String text){
		this.text = text;
	}
}
