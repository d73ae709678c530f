/*
 * Shows a bottom-sheet date picker with year, month and day wheels and passes the chosen numbers
 * to a callback when the OK view is tapped. A type argument sets the year range, and months and
 * days are labelled with "月" and "日". updateNumberOfDays keeps the day wheel's maximum matched to
 * the selected year and month; both wheel listeners and the year and month setters call it. In the
 * second constructor the type also hides wheels and replaces their values with 1 in the result.
 * show must be called to display the sheet.
 */
package com.bellatix.zdty.tools.time;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.bellatix.zdty.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class TimePickerCustom {
    private final BottomSheetDialog bottomDialog;
    /**
     * Any of these may be null if the layout lacks the view. updateNumberOfDays and the set*Value
     * methods use them without checks, so they need all three.
     */
    private final NumberPicker month, day, year;

    public interface TimePickerCallback {
        /**
         * month is 1 to 12 and day is 1-based, unlike the 0-based Calendar.MONTH.
         */
        void setDate(int seasonYear, int month, int day);
    }

    /**
     * 带标题的日期选择框
     **/
    public TimePickerCustom(Context context, int type, String updateStr, Calendar calendar, TimePickerCallback callback) {
        // updateStr becomes the title, and requireNonNull throws if the layout has no title view.
        // With type 1 the year wheel spans the calendar's year ±5 and preselects it. Any other
        // type spans the 60 years before it, shows plain numbers and preselects the year before.
        bottomDialog = getBottomDialog(context, R.layout.dialog_select_time, dpToPx(context, 268));
        TextView title = Objects.requireNonNull(bottomDialog.findViewById(R.id.tv_please_select));
        title.setText(updateStr);

        year = bottomDialog.findViewById(R.id.year);
        int year_index = calendar.get(Calendar.YEAR);
        if (year != null) {
            if (type == 1) {
                year.setMinValue(year_index - 5);

                // 11 labels for the 11 values from year - 5 to year + 5, so label i belongs to
                // value year - 5 + i.
                String[] yearArray = new String[11];
                for (int i = 0; i < 11; i++) {
                    yearArray[i] = (i + year_index - 5) + "年";
                }
                year.setMaxValue(year_index + 5);
                year.setDisplayedValues(yearArray);
                year.setValue(year_index);
            } else {
                year.setMinValue(year_index - 60);
                year.setMaxValue(year_index - 1);
                year.setValue(year_index - 1);  // 减去1年
            }
        }

        month = bottomDialog.findViewById(R.id.month);
        String[] monthArray = new String[12];
        for (int i = 0; i < 12; i++) {
            monthArray[i] = (i + 1) + "月";
        }
        if (month != null) {
            month.setMinValue(1);
            month.setMaxValue(12);
            month.setDisplayedValues(monthArray);
            // Calendar.MONTH is 0-based, so 1 is added to match the wheel's 1..12.
            month.setValue(calendar.get(Calendar.MONTH) + 1);
        }

        day = bottomDialog.findViewById(R.id.day);
        // The day range starts from the length of the passed calendar's month, then follows the
        // preselected year and month.
        String[] dayArray = getNewDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (day != null) {
            day.setMinValue(1);
            day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            day.setDisplayedValues(dayArray);
            day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
            if (year != null && month != null) {
                // Recomputes the day count from the wheels themselves, which can differ from the
                // calendar's year when type is not 1.
                updateNumberOfDays();
            }
        }

        // 设置监听器以在年月更改时更新天数
        if (year != null) {
            year.setOnValueChangedListener((picker, oldVal, newVal) -> {
                // After the range is rebuilt, the day is set back to the passed calendar's day of
                // month, not to the wheel's previous value.
                updateNumberOfDays();
                if (day != null) {
                    day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
                }
            });
        }
        if (month != null) {
            month.setOnValueChangedListener((picker, oldVal, newVal) -> {
                updateNumberOfDays();
                if (day != null) {
                    day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
                }
            });
        }

        View cancelButton = bottomDialog.findViewById(R.id.tv_cancel);
        View okButton = bottomDialog.findViewById(R.id.tv_ok);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> bottomDialog.dismiss());
        }
        if (okButton != null) {
            okButton.setOnClickListener(v -> {
                bottomDialog.dismiss();

                // The sheet is closed first; if any wheel is missing, no date is reported.
                if (year == null || month == null || day == null) return;
                int year_selected = year.getValue();
                int month_selected = month.getValue();
                int day_selected = day.getValue();
                callback.setDate(year_selected, month_selected, day_selected);
            });
        }
    }

    /**
     * 默认今天之前日期
     **/
    public TimePickerCustom(Context context, int type, Calendar calendar, TimePickerCallback callback) {
        // The year wheel runs from five years before the current real year up to that year,
        // regardless of the calendar, but preselects the calendar's year. type 1 shows all three
        // wheels. type 3 hides month and day and reports January 1 of the chosen year. Any other
        // type hides only the day and reports day 1.
        bottomDialog = getBottomDialog(context, R.layout.dialog_select_time, dpToPx(context, 268));
        TextView title = Objects.requireNonNull(bottomDialog.findViewById(R.id.tv_please_select));
        title.setText("请选择日期");
        year = bottomDialog.findViewById(R.id.year);
        int year_index = calendar.get(Calendar.YEAR);
        int year_n = LocalDate.now().getYear();
        if (year != null) {
            year.setMinValue(year_n - 5);
            year.setMaxValue(year_n);
            year.setValue(year_index);
        }

        month = bottomDialog.findViewById(R.id.month);
        String[] monthArray = new String[12];
        for (int i = 0; i < 12; i++) {
            monthArray[i] = (i + 1) + "月";
        }
        if (month != null) {
            if (type == 3) {
                // GONE removes the wheel from the layout, but it is still filled, because
                // updateNumberOfDays reads its value.
                month.setVisibility(View.GONE);
            }
            month.setMinValue(1);
            month.setMaxValue(12);
            month.setDisplayedValues(monthArray);
            month.setValue(calendar.get(Calendar.MONTH) + 1);
        }

        day = bottomDialog.findViewById(R.id.day);
        String[] dayArray = getNewDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (day != null) {
            if (type != 1) {
                day.setVisibility(View.GONE);
            }
            day.setMinValue(1);
            day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            day.setDisplayedValues(dayArray);
            day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        }

        // 设置监听器以在年月更改时更新天数
        if (year != null) {
            year.setOnValueChangedListener((picker, oldVal, newVal) -> {
                updateNumberOfDays();
                if (day != null) {
                    day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
                }
            });
        }
        if (month != null) {
            month.setOnValueChangedListener((picker, oldVal, newVal) -> {
                updateNumberOfDays();
                if (day != null) {
                    day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
                }
            });
        }

        View cancelButton = bottomDialog.findViewById(R.id.tv_cancel);
        View okButton = bottomDialog.findViewById(R.id.tv_ok);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> bottomDialog.dismiss());
        }
        if (okButton != null) {
            okButton.setOnClickListener(v -> {
                bottomDialog.dismiss();

                if (year == null || month == null || day == null) return;
                // Hidden wheels are reported as 1, so type 3 with year Y selected yields (Y, 1,
                // 1), and type 2 with month M yields (Y, M, 1).
                int month_selected = (type == 3) ? 1 : month.getValue();
                int day_selected = (type == 1) ? day.getValue() : 1;
                int year_selected = year.getValue();

                callback.setDate(year_selected, month_selected, day_selected);
            });
        }
    }

    /**
     * Fixes the sheet container to the given pixel height with a transparent background; the
     * container is found by the Material design_bottom_sheet id and skipped if missing.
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
        // Rounds to the nearest pixel: 268 dp at density 2.625 is 703.5 px, which becomes 704.
        return (int) (dp * density + 0.5);
    }

    /**
     * The sheet is built hidden; nothing appears until this is called.
     */
    public void show() {
        bottomDialog.show();
    }

    /**
     * A new year can change February's length, so the day range is rebuilt after the year is set.
     */
    public void setYearValue(int yearValue) {
        year.setValue(yearValue);
        updateNumberOfDays();
    }

    public void setMonthValue(int monthValue) {
        month.setValue(monthValue);
        updateNumberOfDays();
    }

    /**
     * Does not rebuild the range, so the value must lie within the current 1..max days.
     */
    public void setDayValue(int dayValue) {
        day.setValue(dayValue);
    }

    /**
     * Finds the length of the selected month by setting day 1 and rolling the date back by one.
     * The roll wraps to the month's last day without changing the month: 29 for a leap-year
     * February, 30 for April. Setting day 1 first keeps today's day of month, such as 31, from
     * pushing a short month into the next one. Labels are cleared before setMaxValue so the old
     * array never meets a different range.
     */
    private void updateNumberOfDays() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year.getValue());
        c.set(Calendar.MONTH, month.getValue() - 1);
        c.set(Calendar.DATE, 1);
        c.roll(Calendar.DATE, -1);
        int maxDate = c.get(Calendar.DATE);
        day.setDisplayedValues(null);
        day.setMaxValue(maxDate);  // 动态更改天数
        String[] dayArray = getNewDays(maxDate);
        day.setDisplayedValues(dayArray);
    }

    /**
     * Returns "1日" through "maxDate日"; a maxDate of 0 or less gives an empty array.
     */
    private String[] getNewDays(int maxDate) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < maxDate; i++) {
            days.add((1 + i) + "日");
        }
        return days.toArray(new String[0]);
    }
}
