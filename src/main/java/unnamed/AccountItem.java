/*
 * A list-row model that renders one row whose text is its code, label and value joined by hyphens,
 * and otherwise just stores string attributes and a selection flag through plain accessors.
 * bindView reuses the row view it is given or inflates the account_item layout, then writes the
 * text; only code, label and value reach the screen.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.veldevan.main.R;

public class AccountItem extends ItemViewFactory {
	// 项目属性
	private String label; // 名称
	/**
	 * value, hint, number, tag, extra, kind and status start as empty strings, while label, code
	 * and the other fields start null; string concatenation in bindView prints a null field as
	 * "null", so an item with only its value set to "5" shows "null-null-5".
	 */
	private String value = ""; // 值
	private String code; // 编号
	private String mode;
	private String subtype;
	private boolean selected;
	private String hint = "";
	private String remark;
	// 其他属性
	private String number = "";
	private String tag = ""; // 标签
	private String detail; // 详细信息
	private String extra = "";
	// 附加属性
	private String note;
	private String kind = "";
	private String category;
	private String status = "";

	private TextView textView;

	@Override
	public View bindView(View view) {
		// A null view means there is no row to recycle, so a fresh one is inflated with a null
		// root.
		if (view == null) {
			view = inflater.inflate(R.layout.account_item, null);
		}
		textView = (TextView) view.findViewById(R.id.title);
		// Example: code "A01", label "Cash" and value "100" give the text "A01-Cash-100".
		textView.setText(code + "-" + label + "-" + value);
		return view;
	}

	@Override
	public int getItemCount() {
		return 0;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getHint() {
		return hint;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDetail() {
		return detail;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getExtra() {
		return extra;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getMode() {
		return mode;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isSelected() {
		return selected;
	}
}
