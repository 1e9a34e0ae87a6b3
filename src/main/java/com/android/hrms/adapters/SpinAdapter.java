/*
 * Supplies users to a spinner, labelling each by first and last name in black, both in the closed
 * spinner and in its drop-down rows. The list given to the constructor backs the superclass and is
 * also read directly by getCount, getItem and the two view methods.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.hrms.api.response.UserListResponse;

import java.util.ArrayList;

/*
 * Spinner adapter that shows users by their full name.
 * */
public class SpinAdapter extends ArrayAdapter<UserListResponse.Datum> {
    private Context context;
    // Users shown in the spinner
    private ArrayList<UserListResponse.Datum> values;

    /**
     * textViewResourceId must inflate to a TextView, since getView and getDropDownView cast the
     * superclass's view to one.
     */
    public SpinAdapter(Context context, int textViewResourceId, ArrayList<UserListResponse.Datum> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        return this.values.size();
    }

    public UserListResponse.Datum getItem(int position) {
        return this.values.get(position);
    }

    // Closed state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        // The label joins the two names with one space, so first name X and last name Y show as "X
        // Y".
        label.setText(this.values.get(position).getFirstName() + " " + this.values.get(position).getLastName());

        return label;
    }

    // Rows of the opened drop-down list
    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(this.values.get(position).getFirstName() + " " + this.values.get(position).getLastName());
        return label;
    }

    /**
     * The id is simply the position in the list.
     */
    public long getItemId(int position) {
        return position;
    }

}
