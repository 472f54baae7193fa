/*
 * ListView adapter over the fragment's scan results. Every call rebuilds the flat item list from
 * the four groups, so positions follow the group order virus, system, warning, risk, and they
 * reflect the groups as they are at that moment. getView binds a row's name, fixed mark and check
 * box; toggling the box writes the item's checked flag and asks the fragment to refresh
 * everything.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.qihoo.mkiller.ui.index.MainActivity;
import com.qihoo.mkiller.ui.index.MainResultFragment;
import com.v1078.mkiller.R;

import java.util.List;

/** One row per item of the four result groups, with a check box that selects it for cleaning. */
public class ScanResultAdapter extends BaseAdapter {

    private final MainResultFragment fragment;
    private final MainActivity activity;

    public ScanResultAdapter(MainResultFragment fragment, MainActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * A fresh copy is built on each call, so getCount and getItem agree only while the groups do
     * not change between the two calls.
     */
    private List<ScanResultItem> items() {
        return ScanResultGroups.getAllItems(MainResultFragment.getScanResults(fragment));
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public ScanResultItem getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.scan_result_item, parent, false);
        final ScanResultItem item = getItem(position);
        String name = ScanResultItem.getAppName(item);
        ((TextView) row.findViewById(R.id.item_name)).setText(name != null ? name : item.path);
        row.findViewById(R.id.item_status).setVisibility(item.isFixed() ? View.VISIBLE : View.GONE);
        CheckBox check = (CheckBox) row.findViewById(R.id.item_check);
        // The old listener is removed before setChecked, so binding a recycled row does not fire
        // the listener of the item it showed before and change that item's flag.
        check.setOnCheckedChangeListener(null);
        check.setChecked(ScanResultItem.isChecked(item));
        ScanResultGroups groups = MainResultFragment.getScanResults(fragment);
        // only virus and risk items are counted and cleaned
        boolean cleanable = ScanResultGroups.getVirusItems(groups).contains(item)
                || ScanResultGroups.getRiskItems(groups).contains(item);
        // The box is hidden for fixed items and for system and warning items; an unfixed virus or
        // risk item shows it.
        check.setVisibility(item.isFixed() || !cleanable ? View.GONE : View.VISIBLE);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                ScanResultItem.setChecked(item, checked);
                MainResultFragment.callRefreshAll(fragment);
            }
        });
        return row;
    }
}
