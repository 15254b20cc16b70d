package com.galsavio.rapidtest;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.connection.client.base.common.api.SelectionListener;
import app.connection.client.base.common.api.ValueListener;
import app.dialog.DateRangeLimiter;
import app.dialog.ListDialog;
import app.api.DismissToMainClickListener;
import app.sample.ui.ItemSelectListener;
import app.sample.ui.SelectionAdapter;
import app.model.FieldValues;
import app.util.SessionManager;
import app.shared.helper.view.ViewStyleHelper;
import base.common.CalendarHelper;
import butterknife.BindView;
import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Form activity that keeps the symptom selection in two parallel lists and serves as listener for
 * its list and date dialogs.
 */
public class RapiTTestForm extends AppCompatActivity implements ListDialog.DialogListener,
        SelectionListener, ValueListener
{
    @BindView(R.id.Symtom1)
    public TextView TvFirstSymtom;

    @BindView(R.id.SNone)
    public TextView TvSymptomsNone;
    @BindView(R.id.SAll)
    public TextView TvSymptomsAll;

    @BindView(R.id.SFever)
    public TextView SFever;
    @BindView(R.id.SSorethroat)
    public TextView SSorethroat;
    @BindView(R.id.SCough)
    public TextView SCough;
    @BindView(R.id.SDiaria)
    public TextView SDiaria;
    @BindView(R.id.SSputum)
    public TextView SSputum;
    @BindView(R.id.SNausea)
    public TextView SNausea;
    @BindView(R.id.SAbdominalPain)
    public TextView SAbdominalPain;
    @BindView(R.id.SVomting)
    public TextView SVomting;
    @BindView(R.id.SHaemoptysis)
    public TextView SHaemoptysis;
    @BindView(R.id.SNasalDischarge)
    public TextView SNasalDischarge;
    @BindView(R.id.SBodyAche)
    public TextView SBodyAche;
    @BindView(R.id.SShortnessBreathe)
    public TextView SShortnessBreathe;
    @BindView(R.id.SChestPain)
    public TextView SChestPain;
    @BindView(R.id.SOther)
    public TextView SOther;
    public SessionManager session;
    public String district = "", ageText = "", hamlet = "", patientAddress = "",contactIndex = "",
            contactNumber = "";
    /**
     * symptoms holds the raw tapped values, including the "SymptomsNone" and "SymptomsAll"
     * markers. selectedItems holds FieldValues entries (first "1", second the symptom name) and
     * never a marker.
     */
    public ArrayList<String> symptoms = new ArrayList<>();

    public ArrayList<FieldValues> selectedItems = new ArrayList<>();
    public ArrayList<FieldValues> extraList = new ArrayList<>();

    /**
     * Fills view with list. Picking an item closes dialog, shows the item's second value in
     * textView and reports key and the item through selectionChanged. Any exception is printed and
     * the list stays unfilled.
     */
    public final void showItemPicker(ArrayList<FieldValues> list, final RecyclerView view,
                                final String key, final Dialog dialog, final TextView textView) {
        try {
            RecyclerView.Adapter selectionAdapter = new SelectionAdapter(list, RapiTTestForm.this,
                    new ItemSelectListener() {
                        @Override
                        public void onItemSelected(FieldValues item) {
                            dialog.dismiss();
                            textView.setText(item.second);
                            RapiTTestForm.selectionChanged(RapiTTestForm.this, key, item);
                        }
                    });
            view.setLayoutManager(new LinearLayoutManager(1, false));
            view.setAdapter(selectionAdapter);
            selectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDatePicker(String dataView) {
        try {
            // The dialog opens on today's date, and the limiter's max is a copy of today, so no
            // later day can be picked.
            Calendar calendar = Calendar.getInstance();
            ListDialog datePickerDialog = ListDialog.newInstance(
                    RapiTTestForm.this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Limit the picker's range to today's date
            DateRangeLimiter limiter = datePickerDialog.dateRangeLimiter;
            // Cloned so the limiter holds its own Calendar and normalizing it leaves calendar
            // untouched.
            Calendar maxDate = (Calendar) calendar.clone();
            CalendarHelper.normalize(maxDate);
            limiter.maxDate = maxDate;
            DayPickerGroup dayPickerGroup = datePickerDialog.dayPickerGroup;
            if (dayPickerGroup != null) {
                dayPickerGroup.d.f();
            }
            // dataView is stored only after show returns. If anything before it throws, the
            // exception is printed, no dialog appears and the stored value is left as it was.
            datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
            DismissToMainClickListener.setValue("dataview", dataView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restyles the symptom chips after a tap and updates both lists. "SymptomsNone" and
     * "SymptomsAll" are exclusive states that replace everything else, while any other value
     * toggles that one symptom.
     */
    public final void toggleSymptom(TextView textView, String value) {
        // The branch tests ignore case but the contains checks below do not. The markers must be
        // passed spelled exactly as here, or a later single-symptom tap will not clear them.
        if (!value.equalsIgnoreCase("SymptomsNone")) {
            if (value.equalsIgnoreCase("SymptomsAll")) {
                // The list becomes just the "all" marker, and selectedItems is rebuilt from the
                // fixed names below.
                symptoms.clear();
                symptoms.add(value);
                // A failure while building the entries is printed and passed over; the chips are
                // still restyled afterwards.
                try {
                    selectedItems.clear();
                    FieldValues fieldValues = new FieldValues();
                    fieldValues.first = "1";
                    fieldValues.second = "Fever";
                    selectedItems.add(fieldValues);
                    FieldValues fieldValues2 = new FieldValues();
                    fieldValues2.first = "1";
                    fieldValues2.second = "Sorethroat";
                    selectedItems.add(fieldValues2);
                    FieldValues fieldValues3 = new FieldValues();
                    fieldValues3.first = "1";
                    fieldValues3.second = "Cough";
                    selectedItems.add(fieldValues3);
                    selectedItems.add(fieldValues2);
                    FieldValues fieldValues5 = new FieldValues();
                    fieldValues5.first = "1";
                    fieldValues5.second = "Sputum";
                    selectedItems.add(fieldValues5);
                    FieldValues fieldValues6 = new FieldValues();
                    fieldValues6.first = "1";
                    fieldValues6.second = "Nausea";
                    selectedItems.add(fieldValues6);
                    FieldValues fieldValues7 = new FieldValues();
                    fieldValues7.first = "1";
                    fieldValues7.second = "AbdominalPain";
                    selectedItems.add(fieldValues7);
                    FieldValues fieldValues8 = new FieldValues();
                    fieldValues8.first = "1";
                    fieldValues8.second = "Vomting";
                    selectedItems.add(fieldValues8);
                    FieldValues fieldValues9 = new FieldValues();
                    fieldValues9.first = "1";
                    fieldValues9.second = "Haemoptysis";
                    selectedItems.add(fieldValues9);
                    FieldValues fieldValues10 = new FieldValues();
                    fieldValues10.first = "1";
                    fieldValues10.second = "NasalDischarge";
                    selectedItems.add(fieldValues10);
                    FieldValues fieldValues11 = new FieldValues();
                    fieldValues11.first = "1";
                    fieldValues11.second = "BodyAche";
                    selectedItems.add(fieldValues11);
                    FieldValues fieldValues12 = new FieldValues();
                    fieldValues12.first = "1";
                    fieldValues12.second = "ShortnessBreathe";
                    selectedItems.add(fieldValues12);
                    FieldValues fieldValues13 = new FieldValues();
                    fieldValues13.first = "1";
                    fieldValues13.second = "ChestPain";
                    selectedItems.add(fieldValues13);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The tapped chip turns dark green, "none" goes grey and each single-symptom chip
                // is shown as selected.
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(getResources().getDrawable(R.drawable.rounded_dark_green));
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsNone);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsNone);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SFever);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SFever);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SSorethroat);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SSorethroat);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SCough);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SCough);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SDiaria);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SDiaria);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SSputum);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SSputum);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SNausea);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SNausea);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SAbdominalPain);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SAbdominalPain);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SVomting);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SVomting);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SHaemoptysis);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SHaemoptysis);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SNasalDischarge);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SNasalDischarge);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SBodyAche);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SBodyAche);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SShortnessBreathe);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SShortnessBreathe);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SChestPain);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.liteblue_background, SChestPain);
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.white, SOther);
                textView = SOther;
                textView.setBackground(getResources().getDrawable(R.drawable.liteblue_background));
                return;
            }
            // Picking a single symptom ends the exclusive "none" and "all" states. Both markers
            // leave the list and their chips return to grey before the toggle below.
            if (symptoms.contains("SymptomsNone")) {
                symptoms.remove("SymptomsNone");
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsNone);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsNone);
            }
            if (symptoms.contains("SymptomsAll")) {
                symptoms.remove("SymptomsAll");
                ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsAll);
                ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsAll);
            }
            // Second tap on a selected symptom: it leaves both lists and its chip goes back to
            // grey.
            if (symptoms.contains(value)) {
                symptoms.remove(value);
                // Walks backwards so remove(i) never shifts an entry still to be checked. Every
                // entry whose second equals value is dropped, not only the first.
                for (int i = selectedItems.size() - 1; i >= 0; i--) {
                    if (value.equals(selectedItems.get(i).second)) {
                        selectedItems.remove(i);
                    }
                }
                textView.setTextColor(getResources().getColor(R.color.quantum_grey900));
                textView.setBackground(getResources().getDrawable(R.drawable.border_grey));
                return;
            }
            // First tap: the symptom is stored with "1" in first and its name in second, the same
            // shape the "all" branch builds.
            FieldValues fieldValues = new FieldValues();
            fieldValues.first = "1";
            fieldValues.second = value;
            selectedItems.add(fieldValues);
            symptoms.add(value);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackground(getResources().getDrawable(R.drawable.liteblue_background));
            return;
        }
        // "None" path: the list keeps only the marker, no FieldValues entries remain and the
        // first-symptom text is emptied.
        symptoms.clear();
        symptoms.add(value);
        selectedItems.clear();
        TvFirstSymtom.setText("");
        textView.setTextColor(getResources().getColor(R.color.white));
        // The tapped chip turns red, while "all" and every single-symptom chip go grey.
        textView.setBackground(getResources().getDrawable(R.drawable.rounded_red));
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, TvSymptomsAll);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, TvSymptomsAll);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SFever);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SFever);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SSorethroat);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SSorethroat);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SCough);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SCough);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SDiaria);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SDiaria);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SSputum);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SSputum);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SNausea);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SNausea);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SAbdominalPain);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SAbdominalPain);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SVomting);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SVomting);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SHaemoptysis);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SHaemoptysis);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SNasalDischarge);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SNasalDischarge);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SBodyAche);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SBodyAche);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SShortnessBreathe);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SShortnessBreathe);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SChestPain);
        ViewStyleHelper.applyBackground(RapiTTestForm.this, R.drawable.border_grey, SChestPain);
        ViewStyleHelper.applyTextColor(RapiTTestForm.this, R.color.quantum_grey900, SOther);
        textView = SOther;
        textView.setBackground(getResources().getDrawable(R.drawable.border_grey));
    }

}
