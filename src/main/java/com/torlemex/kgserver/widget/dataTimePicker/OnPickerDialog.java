/*
 * Setters collect the items, optional ids, a preset index and two optional handlers. Each show
 * then builds a fresh dialog from their current values. The dialog is a single-choice ListView
 * above a confirm button. Confirm closes it and reports the checked row to every handler that is
 * set, the index handler first.
 */
package com.torlemex.kgserver.widget.dataTimePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-column picker: the items in a list, "确定" hands the checked index and text (and the id
 * of that index for handler two) to the handlers.
 */
public class OnPickerDialog {

    private final Context context;
    private List<String> items = new ArrayList<>();
    /**
     * Parallel to items by index. When handlerTwo is set, it must have an entry for every index
     * that can be picked.
     */
    private List<String> uuids;
    private int selected;
    private OnSelectedResultHandler handler;
    private OnSelectResultHandlerTwo handlerTwo;

    public OnPickerDialog(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setUUIDs(List<String> uuids) {
        this.uuids = uuids;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSelectedResultHandler(OnSelectedResultHandler handler) {
        this.handler = handler;
    }

    public void setSelectResultHandlerTwo(OnSelectResultHandlerTwo handlerTwo) {
        this.handlerTwo = handlerTwo;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        List<String> labels = new ArrayList<>();
        for (String item : items) {
            // Null items show as empty rows, but the handlers still get the original null from
            // items.
            labels.add(item == null ? "" : item);
        }
        final ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        // An index past the end leaves no row checked. With the default 0 and a non-empty list,
        // the first row starts checked.
        if (selected < labels.size()) {
            listView.setItemChecked(selected, true);
        }
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int index = listView.getCheckedItemPosition();
                // getCheckedItemPosition returns -1 when no row is checked, so nothing is
                // reported; the dialog is already dismissed at that point.
                if (index < 0 || index >= items.size()) {
                    return;
                }
                if (handler != null) {
                    handler.handleSelectedResult(index, items.get(index));
                }
                if (handlerTwo != null) {
                    // Without ids, the second handler gets a null id alongside the item.
                    handlerTwo.handleSelectedResult(uuids == null ? null : uuids.get(index), items.get(index));
                }
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(confirm);
        dialog.setContentView(layout);
        dialog.show();
    }

    public interface OnSelectedResultHandler {
        void handleSelectedResult(int index, String item);
    }

    public interface OnSelectResultHandlerTwo {
        void handleSelectedResult(String id, String item);
    }
}
