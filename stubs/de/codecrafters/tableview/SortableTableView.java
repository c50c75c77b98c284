// Stand-in for de.codecrafters.tableview (SortableTableView), which no registry serves: a header row over a list
// of rows. A tap on a header sorts the rows by that column's comparator, a second tap reverses the order; a tap
// on a row tells every data click listener.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortableTableView<T> extends LinearLayout {
    private final LinearLayout headerView;
    private final ListView rowsView;
    private final SparseIntArray columnWeights = new SparseIntArray();
    private final SparseArray<Comparator<T>> columnComparators = new SparseArray<>();
    private final List<TableDataClickListener<T>> dataClickListeners = new ArrayList<>();
    private SimpleTableHeaderAdapter headerAdapter;
    private TableDataAdapter<T> dataAdapter;
    private int columnCount;
    private int sortedColumn = -1;
    private boolean sortedAscending;

    public SortableTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerView = new LinearLayout(context);
        rowsView = new ListView(context);
        addView(headerView);
        addView(rowsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rowsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (TableDataClickListener<T> listener : dataClickListeners) {
                    listener.onDataClicked(position, dataAdapter.getItem(position));
                }
            }
        });
    }

    public void setDataAdapter(TableDataAdapter<T> dataAdapter) {
        this.dataAdapter = dataAdapter;
        dataAdapter.tableView = this;
        sortedColumn = -1;
        rowsView.setAdapter(dataAdapter);
    }

    public void setHeaderAdapter(SimpleTableHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        renderHeader();
    }

    public void setHeaderBackground(int resId) {
        headerView.setBackgroundResource(resId);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        renderHeader();
    }

    int getColumnCount() {
        return columnCount;
    }

    public void setColumnWeight(int columnIndex, int weight) {
        columnWeights.put(columnIndex, weight);
        renderHeader();
    }

    public void setColumnComparator(int columnIndex, Comparator<T> comparator) {
        columnComparators.put(columnIndex, comparator);
    }

    public void addDataClickListener(TableDataClickListener<T> listener) {
        dataClickListeners.add(listener);
    }

    LayoutParams getColumnLayoutParams(int columnIndex) {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, columnWeights.get(columnIndex, 1));
    }

    private void renderHeader() {
        headerView.removeAllViews();
        for (int column = 0; headerAdapter != null && column < columnCount; column++) {
            final int columnIndex = column;
            View header = headerAdapter.getHeaderView(column);
            header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortByColumn(columnIndex);
                }
            });
            headerView.addView(header, getColumnLayoutParams(column));
        }
    }

    private void sortByColumn(int columnIndex) {
        Comparator<T> comparator = columnComparators.get(columnIndex);
        if (comparator == null || dataAdapter == null) return;
        sortedAscending = columnIndex != sortedColumn || !sortedAscending;
        sortedColumn = columnIndex;
        dataAdapter.sort(sortedAscending ? comparator : Collections.reverseOrder(comparator));
    }
}
