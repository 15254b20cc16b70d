/*
 * Drives the rapid-test form under Robolectric through its search, address pickers, selection
 * lists, toggles, photo upload and submit, checking toasts, dialogs, visibilities and the record
 * the server stores. before() signs in, starts RapiTTestForm with index "1" and waits for the
 * district list, so every test begins from a loaded form. Selection dialogs are read through
 * rows(), labels() and choose(), which lay out the dialog's RecyclerView and click a row at its
 * label's position. tap() and search() pair a click with the toast it must produce.
 */
package com.galsavio.rapidtest;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.galsavio.rapidtest.TestSupport.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.OtpVerifyClickListener;
import app.util.AppUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The rapid-test form as MainActivity opens it (index "1"), signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FormTest {
    /**
     * Replaced by before() for every test; tests also read its fields directly, such as
     * districtList, expectedOtp2, imageName and selectedItems.
     */
    RapiTTestForm form;

    @Before
    public void before() {
        setUp();
        signIn("phc_gannavaram", "Test@123");
        form = start(RapiTTestForm.class, new Intent(RuntimeEnvironment.getApplication(), RapiTTestForm.class).putExtra("index", "1"));
        // Later pickers need the districts, so no test taps a field before that list has arrived.
        waitFor(() -> form.districtList.size() > 0);
    }

    /**
     * The toasts come in the order of the checks: no mode chosen, empty value, an 11-digit UID, a
     * 12-digit UID that is still refused, a 9-digit mobile, a 10-digit mobile starting with 5,
     * then a number with no record.
     */
    @Test
    public void searchRefusesBadUidAndMobileAndOtherOpensOnTheSentOtp() {
        tap(R.id.BtnGetAadhaarDetails, "Please select UID/Mobile/Other");
        search(form.TvAadhaar, "", "Please enter Selection value");
        search(form.TvAadhaar, "45678901234", "Please enter valid UID number");
        search(form.TvAadhaar, "456789012331", "Please enter valid UID number");
        search(form.TvMobile, "987654321", "Please enter valid 10 digit mobile number");
        search(form.TvMobile, "5876543210", "Please enter valid mobile number");
        search(form.TvMobile, "9000000009", "No details found for 9000000009");
        // The Other search opens the second OTP panel and keeps the bottom part hidden until that
        // OTP is verified.
        search(form.Tvother, "Ravi Kumar", null);
        assertEquals(asList(VISIBLE, GONE), visibility(form.LLOtp2, form.LLBottom));
        form.EtOtp2.setText("12345");
        tap(R.id.BtnOtpVerify2, "entered Otp is wrong");
        // The expected OTP is read from the form itself, so the test does not depend on how the
        // OTP is produced.
        form.EtOtp2.setText(form.expectedOtp2);
        tap(R.id.BtnOtpVerify2, "Otp verification successfull");
        assertEquals(asList(GONE, VISIBLE), visibility(form.LLOtp2, form.LLBottom));
        // The first OTP panel's button accepts the same value.
        form.EtOtp.setText(form.expectedOtp2);
        tap(R.id.BtnOtpVerify, "Otp verification successfull");
    }

    /**
     * A UID search fills ten fields, including the address chain from rural/urban down to
     * secretariat, disables the name field and shows no status dialog.
     */
    @Test
    public void uidSearchFillsThePersonAndAddress() {
        search(form.TvAadhaar, "456789012341", null);
        assertEquals(asList("Suresh Babu", "29", "Male", "8765432109", "7-1 Canal Road Punadipadu", "Rural", "Krishna", "Kankipadu",
                "Punadipadu", "Punadipadu"), texts(form.EtName, form.EtAge, form.TvGender, form.EtMobile, form.EtAddress,
                form.TvRuralUrban, form.TvDistrict, form.TvMandal, form.TvGpWard, form.TvSecretariat));
        assertFalse(form.EtName.isEnabled());
        assertNull(dialogWith(R.id.TvStatus));
    }

    @Test
    public void waitingSampleGetsTheAlreadyTakenDialogWhoseOkGoesHome() {
        search(form.TvMobile, "9876543210", null);
        assertEquals("Ravi Kumar", text(form.EtName));
        Dialog dialog = dialogWith(R.id.TvStatus);
        // The status date is two days before today, so the expected text is built from
        // LocalDate.now().
        assertEquals("Sample already taken on " + LocalDate.now().minusDays(2) + " waiting for result.", status(dialog));
        // This dialog hides its OTP box, and its OK finishes the form and starts MainActivity.
        assertEquals(GONE, dialog.findViewById(R.id.EtOtp).getVisibility());
        click(dialog.findViewById(R.id.BtnOK));
        assertHome();
    }

    @Test
    public void negativeWithin14DaysGetsTheWaitDialogWithItsOtpCheck() {
        search(form.TvAadhaar, "345678901238", null);
        Dialog dialog = dialogWith(R.id.TvStatus);
        assertEquals("Previous sample is taken on " + LocalDate.now().minusDays(5) + " and result is negative wait until completion of 14 days",
                status(dialog));
        View ok = dialog.findViewById(R.id.BtnOK);
        EditText otp = dialog.findViewById(R.id.EtOtp);
        // The OTP sent for this dialog is taken from the OK button's listener, which holds it at
        // index 0 of otpHolder.
        String sent = ((OtpVerifyClickListener) shadowOf(ok).getOnClickListener()).otpHolder[0];
        // Two characters count as no OTP and three wrong characters as a wrong OTP; after the
        // wrong one the dialog is still open.
        otp.setText("12");
        click(ok);
        assertEquals("Please enter OTP", toast());
        otp.setText("123");
        click(ok);
        assertEquals("Entered OTP is wrong", toast());
        assertTrue(dialog.isShowing());
        // The right OTP dismisses the dialog but, unlike the OK of the waiting-sample dialog, does
        // not finish the form.
        otp.setText(sent);
        click(ok);
        assertFalse(dialog.isShowing());
        assertFalse(form.isFinishing());
    }

    @Test
    public void addressPickersLoadTheNextLevelAndClearTheLevelsBelow() {
        // With no district picked, the quarantine centre list is empty, so a tap only toasts.
        click(form.TvQuarantineCenter);
        assertEquals("List is empty", toast());
        pickDistrict("Krishna");
        pick(form.TvQuarantineCenter, "Gannavaram Quarantine Centre");
        assertEquals(asList("Kesarapalli cluster", "Ward 12 cluster"), open(form.TvContainmentZoneSelection));
        choose("Ward 12 cluster");
        pick(form.TvRuralUrban, "Rural");
        assertEquals(asList("Gannavaram", "Kankipadu"), open(form.TvMandal));
        // The filter box sits in the same selection dialog; here a two-letter entry leaves both
        // rows while three letters narrow them to one.
        EditText filter = ShadowDialog.getLatestDialog().findViewById(R.id.EtSearch);
        filter.setText("ka");
        assertEquals(asList("Gannavaram", "Kankipadu"), labels());
        filter.setText("kan");
        assertEquals(asList("Kankipadu"), labels());
        choose("Kankipadu");
        pick(form.TvGpWard, "Punadipadu");
        pick(form.TvSecretariat, "Punadipadu");
        // Switching to Urban clears the three levels below it, and the mandal list then holds a
        // single different entry.
        pick(form.TvRuralUrban, "Urban");
        assertEquals(asList("", "", ""), texts(form.TvMandal, form.TvGpWard, form.TvSecretariat));
        assertEquals(asList("Vijayawada Municipal Corporation"), open(form.TvMandal));
        choose("Vijayawada Municipal Corporation");
        // A new district clears rural/urban and every level under it, so the mandal field only
        // toasts until rural/urban is chosen again.
        pick(form.TvDistrict, "Guntur");
        assertEquals(asList("", "", "", ""), texts(form.TvRuralUrban, form.TvMandal, form.TvGpWard, form.TvSecretariat));
        click(form.TvMandal);
        assertEquals("List is empty", toast());

        // Yes on from-other-place loads the state list and fills in country and state; a country
        // other than INDIA hides the state, district and secretariat rows.
        click(form.TvFromOtherPlaceYes);
        waitFor(() -> form.stateList.size() > 0);
        assertEquals(asList("INDIA", "AndhraPradesh"), texts(form.TvCountry, form.TvState));
        pick(form.TvCountry, "UAE");
        assertEquals(asList(GONE, GONE, GONE), visibility(form.LLState, form.LLDistrict2, form.LLSecretariat2));
        pick(form.TvCountry, "INDIA");
        pick(form.TvState, "AndhraPradesh");
        pick(form.TvDistrict2, "Krishna");
        pick(form.TvRuralUrban2, "Rural");
        pick(form.TvMandal2, "Gannavaram");
        pick(form.TvGpWard2, "Kesarapalli");
        assertEquals(asList("Kesarapalli-1", "Kesarapalli-2"), open(form.TvSecretariat2));
        choose("Kesarapalli-2");
        // The second address chain clears the levels below rural/urban in the same way as the
        // first.
        pick(form.TvRuralUrban2, "Urban");
        assertEquals(asList("", "", ""), texts(form.TvMandal2, form.TvGpWard2, form.TvSecretariat2));
    }

    @Test
    public void listsLoadOnTapAndFixedListsOfferTheirOptions() {
        // Each pair is a field and an entry its list must offer; pick() fails if the entry is
        // missing or the field does not show it afterwards.
        Object[][] lists = {{form.TvSampleType, "Throat Swab"}, {form.TvPriority, "Urgent"}, {form.TvLab, "VRDL Guntur Medical College"},
                {form.TvDiagnosis, "SARI"}, {form.TvHospital, "Area Hospital Gannavaram"}, {form.TvTransportMode, "Train"},
                {form.TvOccupation, "Student"}, {form.TvGender, "Transgender"}, {form.TvMobileBelongs, "Family"},
                {form.TvSampleRepetition, "Repeat 3(28 days)"}, {form.TvVaccineType, "Sputnik v"}, {form.TvSourceofSample, "hospital"}};
        for (Object[] list : lists) {
            pick((TextView) list[0], (String) list[1]);
        }
        // The last pair chose hospital as the source, so the hospital row shows; choosing
        // quarantine center swaps the two rows.
        assertEquals(asList(VISIBLE, GONE), visibility(form.LLHospital, form.LLQuarantineCenyer));
        pick(form.TvSourceofSample, "quarantine center");
        assertEquals(asList(GONE, VISIBLE), visibility(form.LLHospital, form.LLQuarantineCenyer));

        // The international traveller type asks for a passport country; a primary-contact type
        // hides that row again and shows the contact search instead.
        pick(form.TvSuspectPersonType, "International traveller");
        pick(form.TvPassportCountry, "USA");
        pick(form.TvSuspectPersonType, "Primary contact of +ve case");
        assertEquals(asList(GONE, VISIBLE), visibility(form.LLPassportCountry, form.LLPrimarySecondary));
        // An empty search word is refused with a toast; with a word, the contacts row appears once
        // reply() has run.
        tap(R.id.BtnSearch, "Please enter search word");
        form.EtPrimarySecondary.setText("anitha");
        click(form.findViewById(R.id.BtnSearch));
        reply();
        assertEquals(VISIBLE, form.LLPrimaryContact.getVisibility());
        pick(form.TvPrimaryContacts, "Anitha Reddy");
        // A different suspect type gives a contact list holding a single other entry.
        pick(form.TvSuspectPersonType, "Delhi returnee");
        assertEquals(asList("Suresh Babu"), open(form.TvPrimaryContacts));
    }

    @Test
    public void symptomsComorbiditiesAndToggles() {
        // Fever on, cough on, fever off leaves cough as the only offered first symptom.
        click(form.SFever);
        click(form.SCough);
        click(form.SFever);
        assertEquals(asList("Cough"), open(form.TvFirstSymtom));
        choose("Cough");
        // After selecting every symptom, the first-symptom list must name each symptom once.
        click(form.TvSymptomsAll);
        List<String> symptoms = open(form.TvFirstSymtom);
        assertEquals(symptoms.size(), new HashSet<>(symptoms).size());
        assertTrue(symptoms.contains("Diaria"));
        choose("ChestPain");
        // Turning fever off removes it from symptoms, while selectedItems still holds 12 entries.
        click(form.SFever);
        assertFalse(form.symptoms.contains("Fever"));
        assertEquals(12, form.selectedItems.size());
        // None clears the chosen first symptom; with no symptoms, tapping that field only toasts.
        click(form.TvSymptomsNone);
        assertEquals("", text(form.TvFirstSymtom));
        click(form.TvFirstSymtom);
        assertEquals("Please select symptoms", toast());
        click(form.SCough);
        click(form.SCough);
        // Result yes and then no leaves the rapid-sample section visible.
        click(form.TvResultYes);
        click(form.TvResultNo);
        assertEquals(VISIBLE, form.LLSampleRapidView.getVisibility());

        CheckBox[] boxes = {form.CBPulmonary, form.CBKidney, form.CBLiver, form.CBDiabetes, form.CBHyperTension, form.CBCardio,
                form.CBImmunosuppression, form.CBCancer, form.CBHiv, form.CBBronchitis, form.CBAsthma, form.CBNone};
        // Since == binds tighter than ^, a box must be checked exactly when (all is Select All)
        // differs from (box is None). After Select All, every box but None is checked; after None,
        // only None is.
        for (CheckBox all : new CheckBox[]{form.CBSelectALL, form.CBNone}) {
            click(all);
            for (CheckBox box : boxes) {
                assertEquals(box.getText().toString(), all == form.CBSelectALL ^ box == form.CBNone, box.isChecked());
            }
        }
        // Ticking any illness box unticks None.
        click(form.CBKidney);
        assertFalse(form.CBNone.isChecked());

        // Each row holds the yes label, the no label and the panel that yes shows, or null when
        // the pair controls no panel.
        View[][] toggles = {{form.TvContainmentYes, form.TvContainmentNo, null}, {form.TvDoctPrescriptionYes, form.TvDoctPrescriptionNo, null},
                {form.TvArogyaSetuInstalled, form.TvArogyaSetuNotInstalled, null}, {form.TvDeptStaffYes, form.TvDeptStaffNo, null},
                {form.TvFrontlineWorkerYes, form.TvFrontlineWorkerNo, null}, {form.TvPregnantWomenYes, form.TvPregnantWomenNo, null},
                {form.TvGovtEmployeeYes, form.TvGovtEmployeeNo, null}, {form.TvRepeatedSampleYes, form.TvRepeatedSampleNo, form.LLSampleRepetition},
                {form.TvSampleCollectionCampYes, form.TvSampleCollectionCampNo, form.LLContainmentZone},
                {form.TvContainmentZoneYes, form.TvContainmentZoneNo, form.LLSelectContainmentZone},
                {form.TvFromOtherPlaceYes, form.TvFromOtherPlaceNo, form.LLFromOtherPlace}, {form.TvVaccineYes, form.TvVaccineNo, form.LLVaccinatedYes}};
        int white = form.getResources().getColor(R.color.white), blue = form.getResources().getColor(R.color.app_color);
        for (View[] toggle : toggles) {
            // Yes is clicked before no, so each pair ends on no. The clicked label turns white,
            // the other takes the app colour, and the panel shows only while yes is chosen.
            for (int chosen = 0; chosen < 2; chosen++) {
                click(toggle[chosen]);
                reply();
                assertEquals(white, ((TextView) toggle[chosen]).getCurrentTextColor());
                assertEquals(blue, ((TextView) toggle[1 - chosen]).getCurrentTextColor());
                assertTrue(toggle[2] == null || toggle[2].getVisibility() == (chosen == 0 ? VISIBLE : GONE));
            }
        }
    }

    @Test
    public void vaccinationDoseDatesComeFromThePickerUpToToday() {
        click(form.TvVaccineYes);
        pick(form.TvVaccineType, "Covishield");
        click(form.CheckFirstDose);
        click(form.CheckSecondDose);
        LocalDate today = LocalDate.now();
        // One date thirty days back and one today; chooseDate returns the date each field shows
        // after the picker, so this compares what was set with what is displayed.
        assertEquals(asList(today.minusDays(30), today), asList(chooseDate(form.TvFirstDoseDate, today.minusDays(30)),
                chooseDate(form.TvSecondDoseDate, today)));
        // Unticking the first dose empties its date and hides the field.
        click(form.CheckFirstDose);
        assertEquals("", text(form.TvFirstDoseDate));
        assertEquals(GONE, form.TvFirstDoseDate.getVisibility());
    }

    @Test
    public void photoIsCompressedUploadedAndShown() throws Exception {
        // Registers block counts for external storage so a free-space query on that directory
        // returns figures.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        Object before = form.Img.getDrawable();
        click(form.Img);
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names the file the camera must write; the test writes an 800x600 JPEG
        // there and returns RESULT_OK as a camera would.
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        // imageName is filled in asynchronously, so the test waits for it before checking the
        // upload, the toast, the new drawable and the green border.
        waitFor(() -> !form.imageName.isEmpty());
        assertEquals(photo.getName(), form.imageName);
        assertTrue(server.uploads.contains(photo.getName()));
        assertEquals("image/video upload is successfull", toast());
        assertNotSame(before, form.Img.getDrawable());
        assertEquals(R.drawable.rounded_green, shadowOf(form.LLImg.getBackground()).getCreatedFromResId());
    }

    @Test
    public void submitRefusesWhatTheValidationChainChecks() {
        // Each tap must toast the first unmet check, so the steps follow the chain's order: UID,
        // name, pincode, source of sample, then the address levels.
        tap(R.id.BtnSubmit, "Please enter UID");
        form.EtAadhaarMobileOther.setText("678901234560");
        tap(R.id.BtnSubmit, "Please enter Name");
        fillPerson();
        // A six-digit pincode starting with 0 is still refused.
        form.EtPincode.setText("012345");
        tap(R.id.BtnSubmit, "Please enter valid pincode");
        form.EtPincode.setText("521101");
        tap(R.id.BtnSubmit, "Please select source of sample");
        // A district picked anew clears the found person's codes below it.
        pickDistrict("Krishna");
        tap(R.id.BtnSubmit, "Please select rural/urban");
        pick(form.TvRuralUrban, "Rural");
        pick(form.TvMandal, "Gannavaram");
        tap(R.id.BtnSubmit, "Please select gp/ward");
        pick(form.TvGpWard, "Kesarapalli");
        tap(R.id.BtnSubmit, "Please select secretariat");
    }

    @Test
    public void completeFormSavesTheSampleAndItsOkGoesHome() throws Exception {
        // The count before submitting; the new sample is expected at this index.
        int held = server.samples.length();
        fillPerson();
        form.EtPincode.setText("521101");
        pick(form.TvSourceofSample, "Door to door survey");
        pick(form.TvSuspectPersonType, "Symptomatic (ILI)");
        pick(form.TvDiagnosis, "ILI");
        pick(form.TvTransportMode, "Bus");
        for (View no : new View[]{form.TvContainmentNo, form.TvDoctPrescriptionNo, form.TvArogyaSetuInstalled, form.TvDeptStaffNo,
                form.TvFrontlineWorkerNo, form.TvPregnantWomenNo, form.TvGovtEmployeeNo, form.TvRepeatedSampleNo,
                form.TvSampleCollectionCampNo, form.TvFromOtherPlaceNo, form.TvVaccineNo}) {
            click(no);
        }
        // With the other fields answered, the comorbidity check is the one left, and ticking
        // diabetes passes it.
        tap(R.id.BtnSubmit, "Please select atleat one per-exxisting health problems");
        click(form.CBDiabetes);
        click(form.findViewById(R.id.BtnSubmit));
        // Waits for the stored sample and also for the progress dialog to be cleared, so the
        // status dialog is looked up only after the save has finished.
        waitFor(() -> server.samples.length() > held && AppUtils.progressDialog == null);
        // Reads the new sample and takes it out of the server's list.
        JSONObject saved = (JSONObject) server.samples.remove(held);
        List<String> values = new ArrayList<>();
        // Twelve keys are read in this order and compared as strings; DATE must be today in ISO
        // form and RESULT empty.
        for (String key : new String[]{"USER", "UID_NUM", "NAME", "GENDER", "DIST_CODE", "MANDAL_CODE", "GP_CODE", "GSWS_CODE", "RURAL_URBAN",
                "REPEAT_SAMPLE_DAYS", "DATE", "RESULT"}) {
            values.add(saved.getString(key));
        }
        assertEquals(asList("phc_gannavaram", "678901234560", "Venkata Rao", "MALE", "501", "5011", "501101", "10690102", "R",
                "30", LocalDate.now().toString(), ""), values);
        Dialog dialog = dialogWith(R.id.TvStatus);
        assertEquals("Rapid Antigen is Successfully completed", status(dialog));
        click(dialog.findViewById(R.id.BtnOK));
        assertHome();
    }

    // Venkata Rao's last sample was negative 30 days ago: no dialog. His address codes come from the search.
    private void fillPerson() {
        search(form.TvAadhaar, "678901234560", null);
        form.EtFatherName.setText("Rama Rao");
        form.EtRemarks.setText("camp at school");
        pick(form.TvOccupation, "Farmer");
        pick(form.TvMobileBelongs, "Self");
    }

    // A district pick loads containment zones and quarantine centres without a progress dialog.
    private void pickDistrict(String name) {
        pick(form.TvDistrict, name);
        waitFor(() -> form.clusterList.size() > 0 && form.quarantineCentreList.size() > 0);
    }

    /**
     * Picks the search mode by clicking its tab, enters the value and taps get details; a null
     * message skips the toast check, for searches whose outcome is a dialog or filled fields.
     */
    private void search(View tab, String value, String message) {
        click(tab);
        form.EtAadhaarMobileOther.setText(value);
        click(form.findViewById(R.id.BtnGetAadhaarDetails));
        reply();
        if (message != null) {
            assertEquals(message, toast());
        }
    }

    /**
     * Clicks the view with this id and requires the latest toast to read message afterwards.
     */
    private void tap(int id, String message) {
        click(form.findViewById(id));
        reply();
        assertEquals(message, toast());
    }

    /**
     * Returns the date the field shows after the picker, parsed from its dd-MM-yy text, so callers
     * compare it with the date they asked for.
     */
    private LocalDate chooseDate(TextView field, LocalDate date) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        // The calendar offers no day after its last day, today.
        assertEquals(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), picker.getMaxDate());
        // DatePicker months count from 0, so the month value is lowered by one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
        return LocalDate.parse(text(field), DateTimeFormatter.ofPattern("dd-MM-yy"));
    }

    // The labels of the selection dialog that a tap on field opens (after its list request, if any).
    private List<String> open(View field) {
        // waitFor covers lists that arrive after a tap; if no selection dialog shows, the
        // assertion message carries the latest toast to say why.
        click(field);
        waitFor(() -> rows() != null);
        assertNotNull("no list, toast: " + toast(), rows());
        return labels();
    }

    /**
     * Fails unless the label is offered and the field shows exactly that label afterwards.
     */
    private void pick(TextView field, String label) {
        open(field);
        choose(label);
        assertEquals(label, text(field));
    }

    private void choose(String label) {
        RecyclerView rows = rows();
        // The row index matches the label's position because labels() reads the same laid-out
        // children in order.
        int at = labels().indexOf(label);
        assertTrue(label + " not in " + labels(), at >= 0);
        click(rows.getChildAt(at));
        reply();
    }

    /**
     * Returns null when the latest dialog is missing or dismissed, which lets open() poll it. The
     * list is measured and laid out at 480 by 4000 pixels because RecyclerView creates row views
     * during layout; rows past that height would not exist as children.
     */
    private RecyclerView rows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.Rv_Selection);
        if (rows != null) {
            rows.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 4000);
        }
        return rows;
    }

    /**
     * Reads each bound row's Tvname text in child order; it needs a showing selection dialog,
     * since a null from rows() throws here.
     */
    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(text(rows.getChildAt(i).findViewById(R.id.Tvname)));
        }
        return labels;
    }

    private List<String> texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(text(view));
        }
        return texts;
    }

    /**
     * Returns View visibility constants in argument order, for comparing with lists such as
     * asList(VISIBLE, GONE).
     */
    private List<Integer> visibility(View... views) {
        List<Integer> visibility = new ArrayList<>();
        for (View view : views) {
            visibility.add(view.getVisibility());
        }
        return visibility;
    }

    private static String status(Dialog dialog) {
        return text(dialog.findViewById(R.id.TvStatus));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Text of the latest toast shown in this test.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * OK must finish the form and start MainActivity, checked by class name.
     */
    private void assertHome() {
        assertTrue(form.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
