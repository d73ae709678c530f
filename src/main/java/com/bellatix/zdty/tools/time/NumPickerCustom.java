/*
 * Builds bottom-sheet dialogs around one or two NumberPicker wheels, fills them with labels taken
 * from a list or a JSON array, and reports the chosen entry through a callback when the confirm
 * view is tapped. Each constructor inflates the same layout via getBottomDialog. It sets the wheel
 * range to 1..label count, so a wheel value v maps to label index v - 1, and it wires the cancel
 * and confirm views. show must be called afterwards to display the sheet. In the two-wheel form,
 * initTwo rebuilds the second wheel from the "list" array of whichever first-wheel entry is
 * selected.
 */
package com.bellatix.zdty.tools.time;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.bellatix.zdty.R;
import com.bellatix.zdty.tools.json.JsonTools;

import java.util.List;

public class NumPickerCustom {
    /**
     * Built once by each constructor and shared by show and the button listeners.
     */
    private final BottomSheetDialog bottomDialog;
    private final NumberPicker one;
    /**
     * Only the constructor taking isSeason looks this wheel up; the other constructors leave it
     * null, so initTwo is a no-op for them.
     */
    private NumberPicker two;

    /**
     * Receives the chosen label and its 1-based wheel value.
     */
    public interface DateCallback {
        void setData(String timeString, int time);
    }

    /**
     * Receives the chosen label, its 1-based first-wheel value and an id string. The id is empty
     * for the JSON-array form and built from the JSON in the two-wheel form.
     */
    public interface TimePickerCallback {
        void setData(String timeString, int selectId, String ids);
    }

    /**
     * index is the 1-based position to preselect. Each period p is shown as "第p期", so periods "3"
     * and "4" become labels "第3期" and "第4期" on wheel values 1 and 2.
     */
    public NumPickerCustom(Context context, int index, List<String> periods, DateCallback callback) {
        bottomDialog = getBottomDialog(context, R.layout.dialog_select_num, dpToPx(context, 200));
        one = bottomDialog.findViewById(R.id.select_one);

        String[] stageNum = new String[periods.size()];
        for (int i = 0; i < periods.size(); i++) {
            String period = "第" + periods.get(i) + "期";
            stageNum[i] = period;
        }

        if (one != null) {
            one.setDisplayedValues(stageNum);
            // Wheel values run from 1 to n, one per label, so the label for value v is stageNum[v
            // - 1].
            one.setMaxValue(stageNum.length);
            one.setMinValue(1);
            one.setValue(index);
        }
        View cancelButton = bottomDialog.findViewById(R.id.date_cancel);
        View confirmButton = bottomDialog.findViewById(R.id.date_confirm);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> bottomDialog.dismiss());
        }

        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> {
                bottomDialog.dismiss();
                if (one != null) {
                    int value = one.getValue();
                    callback.setData(stageNum[value - 1], value);
                }
            });
        }
    }

    /**
     * A null array falls back to the two fixed labels below. Otherwise appType picks which JSON
     * field supplies each label, and for an appType outside 1 to 4 the label entries stay null.
     */
    public NumPickerCustom(Context context, int appType, int index, JSONArray jsonArray, TimePickerCallback callback) {
        bottomDialog = getBottomDialog(context, R.layout.dialog_select_num, dpToPx(context, 200));
        one = bottomDialog.findViewById(R.id.select_one);
        String[] ballType;
        if (jsonArray == null) {
            ballType = new String[]{"男", "女"};
        } else {
            ballType = new String[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                if (appType == 1) {
                    String season_year = JsonTools.getDataString(data, "season_year", "");
                    // An empty "season_year" falls back to the "seasonYear" key.
                    ballType[i] = season_year.equals("") ? JsonTools.getDataStr(data, "seasonYear") : season_year;
                } else if (appType == 2) {
                    ballType[i] = JsonTools.getDataString(data, "turn", "");
                } else if (appType == 3) {
                    ballType[i] = JsonTools.getDataString(data, "roundId", "");
                } else if (appType == 4) {
                    ballType[i] = JsonTools.getDataString(data, "name", "");
                }
            }
        }

        if (one != null) {
            one.setDisplayedValues(ballType);
            one.setMaxValue(ballType.length);
            one.setMinValue(1);
            one.setValue(index);
        }
        View cancelButton = bottomDialog.findViewById(R.id.date_cancel);
        View confirmButton = bottomDialog.findViewById(R.id.date_confirm);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> bottomDialog.dismiss());
        }

        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> {
                bottomDialog.dismiss();
                if (one != null) {
                    int value = one.getValue();
                    // The id argument is always empty in this form.
                    callback.setData(ballType[value - 1], value, "");
                }
            });
        }
    }


    /**
     * @param isSeason true-赛季id    false-轮次id
     **/
    public NumPickerCustom(Context context, int seasonId, boolean isSeason, JSONArray data, TimePickerCallback callback) {
        // seasonId is used as the 1-based preselected position in data, and data entry seasonId -
        // 1 feeds the initial second wheel. isSeason decides whether second-wheel items show
        // "season_year" or "第roundId轮", and which fields form the reported id.
        bottomDialog = getBottomDialog(context, R.layout.dialog_select_num, dpToPx(context, 200));
        one = bottomDialog.findViewById(R.id.select_one);
        two = bottomDialog.findViewById(R.id.select_two);

        // 初始化第一选择器的值
        String[] league = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            league[i] = JsonTools.getDataString(data.getJSONObject(i), "name", "");
        }
        if (one != null) {
            one.setDisplayedValues(league);
            one.setMaxValue(league.length);
            one.setMinValue(1);
            one.setValue(seasonId);
            // Picking another first-wheel entry rebuilds the second wheel from that entry's "list"
            // and resets it to its first item, so an earlier round choice is not carried over.
            one.setOnValueChangedListener((picker, oldVal, newVal) -> initTwo(data.getJSONObject(newVal - 1), 1, isSeason));
        }

        // 设置第二选择器的初始值
        initTwo(data.getJSONObject(seasonId - 1), 1, isSeason);

        // 取消、确认按钮
        View cancelButton = bottomDialog.findViewById(R.id.date_cancel);
        View confirmButton = bottomDialog.findViewById(R.id.date_confirm);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> bottomDialog.dismiss());
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> {
                bottomDialog.dismiss();
                if (one != null) {
                    int selectedLeagueIndex = one.getValue();
                    StringBuilder time = new StringBuilder();
                    StringBuilder id = new StringBuilder();

                    JSONObject selectedLeagueData = data.getJSONObject(selectedLeagueIndex - 1);
                    time.append(league[selectedLeagueIndex - 1]);  // 联赛名称

                    // For rounds, the id starts with the entry's "stageId" and the round id is
                    // appended with no separator: stageId "12" and roundId "3" give "123".
                    if (!isSeason) {
                        id.append(JsonTools.getDataString(selectedLeagueData, "stageId", ""));
                    }

                    // initTwo hides the second wheel when the entry's list is empty, and then "0"
                    // is appended instead. A round pick with stageId "12" and no rounds gives
                    // "120"; a season pick gives "0".
                    if (two != null && two.getVisibility() == View.VISIBLE) {
                        int selectedRoundIndex = two.getValue();
                        JSONArray rounds = JsonTools.getList(selectedLeagueData, "list");
                        JSONObject selectedRoundData = rounds.getJSONObject(selectedRoundIndex - 1);

                        // Season labels are joined directly to the entry name, round labels with a
                        // leading space, e.g. name + " 第3轮".
                        String roundName = isSeason ?
                                JsonTools.getDataString(selectedRoundData, "season_year", "") :
                                " 第" + JsonTools.getDataString(selectedRoundData, "roundId", "0") + "轮";
                        String roundId = isSeason ?
                                JsonTools.getDataString(selectedRoundData, "seasonId", "") :
                                JsonTools.getDataString(selectedRoundData, "roundId", "0");

                        time.append(roundName);
                        id.append(roundId);
                    } else {
                        id.append("0");
                    }

                    callback.setData(time.toString(), selectedLeagueIndex, id.toString());
                }
            });
        }
    }

    /**
     * Sets the content layout and makes the sheet cancelable. It then forces the bottom-sheet
     * container to a transparent background and the given pixel height; the container is found by
     * the Material library's design_bottom_sheet id and skipped if absent.
     */
    private BottomSheetDialog getBottomDialog(Context context, Integer layout, int height) {
        BottomSheetDialog settingDialog = new BottomSheetDialog(context);
        settingDialog.setContentView(layout);
        settingDialog.setCancelable(true);
        FrameLayout bottomSheet = settingDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.transparent);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return settingDialog;
    }

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 268 dp at density 2.625 is
        // 703.5, plus 0.5 gives 704.
        return (int) (dp * density + 0.5);
    }

    public void show() {
        bottomDialog.show();
    }

    /**
     * corr_index is the 1-based item to select. An empty "list" hides the wheel with INVISIBLE,
     * which keeps its space in the layout, and leaves its previous range in place.
     */
    private void initTwo(JSONObject jsonObject, int corr_index, boolean isSeason) {
        if (two != null) {
            JSONArray list = JsonTools.getList(jsonObject, "list");
            int length = list.size();
            if (length == 0) {
                two.setVisibility(View.INVISIBLE);
            } else {
                two.setVisibility(View.VISIBLE);

                // 赛事轮次数据
                String[] matchRound = getRound(list, isSeason);

                // The old labels are cleared before the range changes, so the previous array is
                // never paired with a range of a different size; the new labels go in only after
                // max and min match them.
                two.setDisplayedValues(null);
                two.setMaxValue(list.size());
                two.setMinValue(1);
                two.setDisplayedValues(matchRound);
                two.setValue(corr_index);
            }
        }
    }

    // 获取赛事轮次数据
    private String[] getRound(JSONArray list, boolean isSeason) {
        // One label per item, in list order, so label i belongs to wheel value i + 1.
        String[] round = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JSONObject corr_roundObj = list.getJSONObject(i);
            if (isSeason) {
                round[i] = JsonTools.getDataString(corr_roundObj, "season_year", "");
            } else {
                round[i] = "第" + JsonTools.getDataString(corr_roundObj, "roundId", "") + "轮";
            }
        }
        return round;
    }
}
