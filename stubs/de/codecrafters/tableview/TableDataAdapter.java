// Stand-in for de.codecrafters.tableview (SortableTableView), which no registry serves: the rows of a table,
// each made of the cell views that the subclass gives, in columns sized by the table's weights.
package de.codecrafters.tableview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class TableDataAdapter<T> extends ArrayAdapter<T> {
    SortableTableView<T> tableView;

    public TableDataAdapter(Context context, List<T> data) {
        super(context, 0, new ArrayList<>(data));
    }

    public T getRowData(int rowIndex) {
        return getItem(rowIndex);
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        for (int column = 0; column < tableView.getColumnCount(); column++) {
            View cell = getCellView(position, column, row);
            row.addView(cell != null ? cell : new View(getContext()), tableView.getColumnLayoutParams(column));
        }
        return row;
    }
}
