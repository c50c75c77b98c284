// Stand-in for de.codecrafters.tableview (SortableTableView), which no registry serves: a header of plain texts.
package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class SimpleTableHeaderAdapter {
    private final Context context;
    private final String[] headers;
    private int textSize = 18;

    public SimpleTableHeaderAdapter(Context context, String... headers) {
        this.context = context;
        this.headers = headers;
    }

    /** The header text's size, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public View getHeaderView(int columnIndex) {
        TextView textView = new TextView(context);
        textView.setTextSize(textSize);
        if (columnIndex < headers.length) textView.setText(headers[columnIndex]);
        return textView;
    }
}
