/*
 * Creates the number keyboard's widgets in code, without layout files. getKeyBoardPopLayout
 * returns a vertical panel: a row holding a numeric EditText and a 确定 button, then a three-column
 * GridView. Callers find these three views by their string tags, so the tags must stay unchanged.
 * getKeyBoardItem makes one centred, 50dp-high key cell; its overloads add a default text size of
 * 22sp or a text colour.
 */
package com.talvatia.mobile.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the views of {@link KeyBoardView} in code: the popup (found by the tags "showEdit",
 * "confirm" and "grid") and its key cells.
 */
public class ViewGenerator {

    /**
     * Converts dp to pixels for this display and truncates to an int; for example, 50dp at density
     * 2.0 gives 100 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static View getKeyBoardItem(Context context, String text) {
        return getKeyBoardItem(context, text, 22);
    }

    public static View getKeyBoardItem(Context context, String text, int textSize) {
        TextView key = new TextView(context);
        // AbsListView.LayoutParams are used because the cell is returned as a GridView item. Width
        // fills the column and height is fixed at 50dp.
        key.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp(context, 50)));
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setText(text);
        return key;
    }

    /**
     * textColor must be a string Color.parseColor accepts, such as "#FF0000"; a string it cannot
     * parse throws IllegalArgumentException.
     */
    public static View getKeyBoardItem(Context context, String textColor, String text) {
        TextView key = (TextView) getKeyBoardItem(context, text);
        key.setTextColor(Color.parseColor(textColor));
        return key;
    }

    public static View getKeyBoardPopLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#D1D5DB"));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        EditText edit = new EditText(context);
        edit.setTag("showEdit");
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Width 0 with weight 1 gives the edit field all the row width that the button leaves
        // over.
        top.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(context);
        confirm.setTag("confirm");
        confirm.setText("确定");
        top.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(top);

        GridView grid = new GridView(context);
        grid.setTag("grid");
        // The panel is grey and the cells are white, so the 1dp spacing in both directions shows
        // as thin key borders.
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(context, 1));
        grid.setVerticalSpacing(dp(context, 1));
        // Four rows of 50dp keys with 1dp between them (12 keys, 3 a row).
        layout.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 203)));
        return layout;
    }
}
