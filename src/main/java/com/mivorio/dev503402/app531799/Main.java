/*
 * Lists the website_titles array. A click opens the class named at the same index in
 * website_class_names and passes the clicked title along. The two arrays must keep the same length
 * and order.
 */
package com.mivorio.dev503402.app531799;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start screen: the website screens by title. Picking one opens it through ActivityLauncher.
 */
public class Main extends ListActivity implements ClassNamesSource {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.website_titles)));
    }

    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.website_class_names);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // position indexes both arrays, so row 2's title pairs with the third class name. If the
        // class-name array is shorter, clicking one of the last rows throws
        // ArrayIndexOutOfBoundsException. The cast holds because the adapter holds only strings.
        ActivityLauncher.launchActivityByName(this, getClassNamesArray(this)[position],
                (String) list.getItemAtPosition(position));
    }
}
