/*
 * Connects a form layout to its RapiTTestForm host. The constructor walks the view tree under
 * source once, looks up each required view by id through ButterKnife's Utils, checks that it has
 * the expected widget type, stores most results in fields of target and gives every tappable view
 * a debouncing click listener. Each listener forwards to the one method target.onViewClicked and
 * passes the tapped view, so that view is the only thing telling the many taps apart. The
 * constructor must run after the layout is inflated and before target reads any of these fields,
 * and nothing it finds is kept in this object itself.
 */
package com.galsavio.rapidtest;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * Declares no fields of its own and keeps neither target nor source after construction, so an
 * instance serves only as the Unbinder handed back to the caller. Once the constructor returns,
 * target holds references to the views through its fields, and each view holds target through its
 * listener. Both stay reachable together for as long as the view tree lives.
 */
public class RapiTTestForm_ViewBinding implements Unbinder {

    /**
     * Binds strictly in the order written, and any lookup can throw IllegalStateException from
     * Utils when the id is absent or the view has the wrong type. If the tenth lookup fails, the
     * first nine assignments and listeners are already in place and every later field of target
     * stays at its default null. A null target fails with a NullPointerException on the first
     * field assignment. A null source fails on the first lookup.
     */
    public RapiTTestForm_ViewBinding(RapiTTestForm target, View source) {
        // findRequiredView searches source and its descendants through findViewById. If two views
        // share an id, the first match in that search is the one bound. The quoted text is not
        // parsed: it is only placed in the exception message so that a missing view names the
        // field and handler that needed it.
        View view1 = Utils.findRequiredView(source, R.id.TvAadhaar, "field 'TvAadhaar' and method 'onViewClicked'");
        // castView passes any subclass of the requested class, so an EditText or Button placed at
        // this id would still bind here, because both extend TextView. An ImageView at the same id
        // would make castView throw IllegalStateException, with the ClassCastException attached as
        // its cause.
        target.TvAadhaar = Utils.castView(view1, R.id.TvAadhaar, "field 'TvAadhaar'", TextView.class);
        // ButterKnife's DebouncingOnClickListener runs doClick only while a flag shared by every
        // such listener is set. It clears the flag and posts a task to turn it back on. For
        // example, two taps that land before that posted task runs, even on two different views
        // bound here, yield one onViewClicked call, not two.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was tapped, which is the same object as view1 at the time of
                // binding. The listener reads target, not view1, so later reassignments of view1
                // do not change which view or handler this listener reports.
                target.onViewClicked(p0);
            }
        });
        // view1 is reused for every lookup that also needs a listener. This works because no
        // listener captures view1; each one gets its own view back as p0 when clicked.
        view1 = Utils.findRequiredView(source, R.id.TvMobile, "field 'TvMobile' and method 'onViewClicked'");
        // Assigns the field before the listener is attached. A tap cannot arrive during
        // construction anyway, but this order means onViewClicked never sees this view while its
        // field is still null.
        target.TvMobile = Utils.castView(view1, R.id.TvMobile, "field 'TvMobile'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and the field are spelled with a lowercase o, unlike the other Tv names. A layout
        // id spelled any other way leaves R.id.Tvother unresolved and stops the build, not the
        // run.
        view1 = Utils.findRequiredView(source, R.id.Tvother, "field 'Tvother' and method 'onViewClicked'");
        target.Tvother = Utils.castView(view1, R.id.Tvother, "field 'Tvother'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up for its presence check only; the result is not kept.
        Utils.findRequiredViewAsType(source, R.id.LL_CovidTest, "field 'LLCovidTest'", LinearLayout.class);
        // findRequiredViewAsType does the lookup and the type check in one call and throws the
        // same IllegalStateException as the two-step form. No listener is attached, so taps on
        // this text field never reach onViewClicked through this binding.
        target.EtAadhaarMobileOther = Utils.findRequiredViewAsType(source, R.id.EtAadhaarMobileOther,
                "field 'EtAadhaarMobileOther'", EditText.class);
        // The lookup text still names a field, but the button is not stored on target. Only its
        // click handling and its presence in the layout are enforced.
        view1 = Utils.findRequiredView(source, R.id.BtnGetAadhaarDetails,
                "field 'BtnGetAadhaarDetails' and method 'onViewClicked'");
        // The cast result is discarded. The call exists for its type check: a non-Button view at
        // this id throws here, before any listener is attached to it.
        Utils.castView(view1, R.id.BtnGetAadhaarDetails, "field 'BtnGetAadhaarDetails'", Button.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain text inputs get no listeners. Their values are reachable only through the fields
        // of target set here.
        target.EtName = Utils.findRequiredViewAsType(source, R.id.EtName, "field 'EtName'", EditText.class);
        target.EtAge = Utils.findRequiredViewAsType(source, R.id.EtAge, "field 'EtAge'", EditText.class);
        // Bound like the other tappable labels: stored on target and given a listener.
        // onViewClicked receives this view as its argument and can tell it apart by its id.
        view1 = Utils.findRequiredView(source, R.id.TvGender, "field 'TvGender' and method 'onViewClicked'");
        target.TvGender = Utils.castView(view1, R.id.TvGender, "field 'TvGender'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Assignment only. Unlike the tappable labels around it, this view adds nothing to the set
        // of views that can call onViewClicked.
        target.EtFatherName = Utils.findRequiredViewAsType(source, R.id.EtFatherName, "field 'EtFatherName'",
                EditText.class);
        // Each of these label lookups follows the same three steps: find the view, cast it to
        // TextView while storing it on target, then attach the shared handler. A failure at any
        // step stops the remaining bindings.
        view1 = Utils.findRequiredView(source, R.id.TvOccupation, "field 'TvOccupation' and method 'onViewClicked'");
        target.TvOccupation = Utils.castView(view1, R.id.TvOccupation, "field 'TvOccupation'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Two input fields in a row are stored without listeners. Their order against the labels
        // around them does not matter, because no listener reads these fields during construction.
        target.EtMobile = Utils.findRequiredViewAsType(source, R.id.EtMobile, "field 'EtMobile'", EditText.class);
        target.EtAddress = Utils.findRequiredViewAsType(source, R.id.EtAddress, "field 'EtAddress'", EditText.class);
        // From here, a run of tappable location labels each forwards to the same handler. The
        // handler must use the view it is given, not the order in which the labels were bound, to
        // decide what the tap means.
        view1 = Utils.findRequiredView(source, R.id.TvRuralUrban, "field 'TvRuralUrban' and method 'onViewClicked'");
        target.TvRuralUrban = Utils.castView(view1, R.id.TvRuralUrban, "field 'TvRuralUrban'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvDistrict, "field 'TvDistrict' and method 'onViewClicked'");
        target.TvDistrict = Utils.castView(view1, R.id.TvDistrict, "field 'TvDistrict'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored and wired exactly like the label before it. A missing id here leaves this field
        // and every later field null, while TvDistrict above stays bound.
        view1 = Utils.findRequiredView(source, R.id.TvMandal, "field 'TvMandal' and method 'onViewClicked'");
        target.TvMandal = Utils.castView(view1, R.id.TvMandal, "field 'TvMandal'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvGpWard, "field 'TvGpWard' and method 'onViewClicked'");
        target.TvGpWard = Utils.castView(view1, R.id.TvGpWard, "field 'TvGpWard'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last label of this location run. Its field is set before the next plain input is looked
        // up.
        view1 = Utils.findRequiredView(source, R.id.TvSecretariat, "field 'TvSecretariat' and method 'onViewClicked'");
        target.TvSecretariat = Utils.castView(view1, R.id.TvSecretariat, "field 'TvSecretariat'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored with no listener, so the handler is not told about edits to this field.
        target.EtPincode = Utils.findRequiredViewAsType(source, R.id.EtPincode, "field 'EtPincode'", EditText.class);
        // Bound as a TextView with no click listener, unlike most Tv fields in this constructor. A
        // tap on it therefore does not reach onViewClicked through this binding; if any other code
        // reacts to it, that reaction is not set up here.
        target.TvSampleCollectDate = Utils.findRequiredViewAsType(source, R.id.TvSampleCollectDate,
                "field 'TvSampleCollectDate'", TextView.class);
        // Same treatment as the date label above: stored on target, with no click listener
        // attached here.
        target.TvSampleCollectTime = Utils.findRequiredViewAsType(source, R.id.TvSampleCollectTime,
                "field 'TvSampleCollectTime'", TextView.class);
        // The lookup text splits across two lines only for layout. The string passed is still the
        // full "field ... and method ..." text that appears in the error message.
        view1 = Utils.findRequiredView(source, R.id.TvSourceofSample,
                "field 'TvSourceofSample' and method 'onViewClicked'");
        target.TvSourceofSample = Utils.castView(view1, R.id.TvSourceofSample, "field 'TvSourceofSample'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvLab, "field 'TvLab' and method 'onViewClicked'");
        target.TvLab = Utils.castView(view1, R.id.TvLab, "field 'TvLab'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvSampleType, "field 'TvSampleType' and method 'onViewClicked'");
        target.TvSampleType = Utils.castView(view1, R.id.TvSampleType, "field 'TvSampleType'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each label in this run is cast to TextView. A layout that swaps one of them for a
        // Spinner would fail at this cast, with the IllegalStateException naming this field.
        view1 = Utils.findRequiredView(source, R.id.TvSuspectPersonType,
                "field 'TvSuspectPersonType' and method 'onViewClicked'");
        target.TvSuspectPersonType = Utils.castView(view1, R.id.TvSuspectPersonType,
                "field 'TvSuspectPersonType'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvPriority, "field 'TvPriority' and method 'onViewClicked'");
        target.TvPriority = Utils.castView(view1, R.id.TvPriority, "field 'TvPriority'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Two labels, one for pool and one for individual, are both routed to the same handler.
        // Keeping them exclusive, if needed, is up to onViewClicked, because this binding attaches
        // independent listeners.
        view1 = Utils.findRequiredView(source, R.id.TvSampleCTypePool,
                "field 'TvSampleCTypePool' and method 'onViewClicked'");
        target.TvSampleCTypePool = Utils.castView(view1, R.id.TvSampleCTypePool,
                "field 'TvSampleCTypePool'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvSampleCTypeIndividual,
                "field 'TvSampleCTypeIndividual' and method 'onViewClicked'");
        target.TvSampleCTypeIndividual = Utils.castView(view1, R.id.TvSampleCTypeIndividual,
                "field 'TvSampleCTypeIndividual'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container is stored on target, unlike the several LL lookups that follow in this
        // constructor, whose results are discarded. Only stored containers can be reached by
        // target later.
        target.LLSampleCollectionType = Utils.findRequiredViewAsType(source, R.id.LL_SampleCollectionType,
                "field 'LLSampleCollectionType'", LinearLayout.class);
        // Yes/No label pairs start here. Each half gets its own listener, but both call the same
        // handler with different views, and nothing in this binding links the two halves.
        view1 = Utils.findRequiredView(source, R.id.TvContainmentYes,
                "field 'TvContainmentYes' and method 'onViewClicked'");
        target.TvContainmentYes = Utils.castView(view1, R.id.TvContainmentYes, "field 'TvContainmentYes'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvContainmentNo,
                "field 'TvContainmentNo' and method 'onViewClicked'");
        target.TvContainmentNo = Utils.castView(view1, R.id.TvContainmentNo, "field 'TvContainmentNo'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The result is thrown away, but the call still throws if the container is missing or is
        // not a LinearLayout. Note that the message says 'LLContainmentYN' while the id has an
        // underscore. The message text is only informational and does not have to match the id.
        Utils.findRequiredViewAsType(source, R.id.LL_ContainmentYN, "field 'LLContainmentYN'",
                LinearLayout.class);
        // Another Yes/No pair bound the same way as the containment pair above it. The order of
        // Yes before No has no effect on how taps are delivered.
        view1 = Utils.findRequiredView(source, R.id.TvDoctPrescriptionYes,
                "field 'TvDoctPrescriptionYes' and method 'onViewClicked'");
        target.TvDoctPrescriptionYes = Utils.castView(view1, R.id.TvDoctPrescriptionYes,
                "field 'TvDoctPrescriptionYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvDoctPrescriptionNo,
                "field 'TvDoctPrescriptionNo' and method 'onViewClicked'");
        target.TvDoctPrescriptionNo = Utils.castView(view1, R.id.TvDoctPrescriptionNo,
                "field 'TvDoctPrescriptionNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The message string is built from two literals joined by +. That join happens at compile
        // time, so the result is the same as a single literal.
        Utils.findRequiredViewAsType(source, R.id.LL_DoctPrescription, "field " +
                        "'LLDoctPrescription'", LinearLayout.class);
        // Each half of this installed/not-installed pair is stored in its own field. That lets
        // target read or change both labels independently of the clicks.
        view1 = Utils.findRequiredView(source, R.id.TvArogyaSetuInstalled,
                "field 'TvArogyaSetuInstalled' and method 'onViewClicked'");
        target.TvArogyaSetuInstalled = Utils.castView(view1, R.id.TvArogyaSetuInstalled, "field " +
                "'TvArogyaSetuInstalled'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvArogyaSetuNotInstalled,
                "field 'TvArogyaSetuNotInstalled' and method 'onViewClicked'");
        target.TvArogyaSetuNotInstalled = Utils.castView(view1, R.id.TvArogyaSetuNotInstalled, "field " +
                "'TvArogyaSetuNotInstalled'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Presence and type check only. The layout must still contain this LinearLayout, or
        // binding stops here and the remark input and all later fields stay null.
        Utils.findRequiredViewAsType(source, R.id.LL_ArogyaSetu, "field 'LLArogyaSetu'",
                LinearLayout.class);
        // Inserted between two groups of paired labels. Because it has no listener, its position
        // here has no effect on click routing.
        target.EtRemarks = Utils.findRequiredViewAsType(source, R.id.EtRemarks, "field 'EtRemarks'", EditText.class);
        // Yes/No pairs continue with the same pattern: lookup, cast to TextView, store, listener.
        // A change to one pair's id in the layout affects only that pair's lines.
        view1 = Utils.findRequiredView(source, R.id.TvDeptStaffYes,
                "field 'TvDeptStaffYes' and method 'onViewClicked'");
        target.TvDeptStaffYes = Utils.castView(view1, R.id.TvDeptStaffYes,
                "field 'TvDeptStaffYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvDeptStaffNo, "field 'TvDeptStaffNo' and method 'onViewClicked'");
        target.TvDeptStaffNo = Utils.castView(view1, R.id.TvDeptStaffNo, "field 'TvDeptStaffNo'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Discarded container lookup, kept so that a layout missing this group fails here with a
        // clear message.
        Utils.findRequiredViewAsType(source, R.id.LL_DeptStaff, "field " +
                "'LLDeptStaff'", LinearLayout.class);
        view1 = Utils.findRequiredView(source, R.id.TvFrontlineWorkerYes,
                "field 'TvFrontlineWorkerYes' and method 'onViewClicked'");
        target.TvFrontlineWorkerYes = Utils.castView(view1, R.id.TvFrontlineWorkerYes, "field " +
                "'TvFrontlineWorkerYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvFrontlineWorkerNo,
                "field 'TvFrontlineWorkerNo' and method 'onViewClicked'");
        target.TvFrontlineWorkerNo = Utils.castView(view1, R.id.TvFrontlineWorkerNo, "field " +
                "'TvFrontlineWorkerNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as the other discarded LL lookups: the only effect is the presence and type check.
        Utils.findRequiredViewAsType(source, R.id.LL_FrontlineWorker, "field " +
                "'LLFrontlineWorker'", LinearLayout.class);
        view1 = Utils.findRequiredView(source, R.id.TvPregnantWomenYes,
                "field 'TvPregnantWomenYes' and method 'onViewClicked'");
        target.TvPregnantWomenYes = Utils.castView(view1, R.id.TvPregnantWomenYes, "field " +
                "'TvPregnantWomenYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvPregnantWomenNo,
                "field 'TvPregnantWomenNo' and method 'onViewClicked'");
        target.TvPregnantWomenNo = Utils.castView(view1, R.id.TvPregnantWomenNo, "field " +
                "'TvPregnantWomenNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // After this check, the symptom group begins. Its views are found in the same source tree,
        // so an id reused across groups would bind to whichever view findViewById meets first.
        Utils.findRequiredViewAsType(source, R.id.LL_PregnantWomen, "field " +
                        "'LLPregnantWomen'", LinearLayout.class);
        // The all/none labels are wired like ordinary tappable labels. Any effect they have on the
        // individual symptom labels below must come from onViewClicked, since this binding does
        // not link them.
        view1 = Utils.findRequiredView(source, R.id.TvSymptomsAll, "field 'TvSymptomsAll' and method 'onViewClicked'");
        target.TvSymptomsAll = Utils.castView(view1, R.id.TvSymptomsAll, "field 'TvSymptomsAll'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvSymptomsNone,
                "field 'TvSymptomsNone' and method 'onViewClicked'");
        target.TvSymptomsNone = Utils.castView(view1, R.id.TvSymptomsNone, "field 'TvSymptomsNone'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LL_Symptoms, "field 'LLSymptoms'",
                LinearLayout.class);
        // The S-prefixed symptom labels are plain TextViews with listeners, not CheckBoxes. Any
        // toggled or selected state for them has to be kept in the views or in target, not in this
        // binding.
        view1 = Utils.findRequiredView(source, R.id.SFever, "field 'SFever' and method 'onViewClicked'");
        target.SFever = Utils.castView(view1, R.id.SFever, "field 'SFever'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SSorethroat, "field 'SSorethroat' and method 'onViewClicked'");
        target.SSorethroat = Utils.castView(view1, R.id.SSorethroat, "field 'SSorethroat'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SCough, "field 'SCough' and method 'onViewClicked'");
        target.SCough = Utils.castView(view1, R.id.SCough, "field 'SCough'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Row containers LL_Radio1 to LL_Radio6 are checked but never stored, so target cannot
        // reach them through fields set here.
        Utils.findRequiredViewAsType(source, R.id.LL_Radio1, "field 'LLRadio1'", LinearLayout.class);
        // Second row of symptom labels. The field and id names are used exactly as written; a
        // layout id spelled differently fails to compile against R.id.
        view1 = Utils.findRequiredView(source, R.id.SDiaria, "field 'SDiaria' and method 'onViewClicked'");
        target.SDiaria = Utils.castView(view1, R.id.SDiaria, "field 'SDiaria'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SSputum, "field 'SSputum' and method 'onViewClicked'");
        target.SSputum = Utils.castView(view1, R.id.SSputum, "field 'SSputum'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SNausea, "field 'SNausea' and method 'onViewClicked'");
        target.SNausea = Utils.castView(view1, R.id.SNausea, "field 'SNausea'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LL_Radio2, "field 'LLRadio2'", LinearLayout.class);
        // The lookup text spans two lines, but the id and field name stay identical, as they must
        // for the stored field to match this view.
        view1 = Utils.findRequiredView(source, R.id.SAbdominalPain,
                "field 'SAbdominalPain' and method 'onViewClicked'");
        target.SAbdominalPain = Utils.castView(view1, R.id.SAbdominalPain, "field 'SAbdominalPain'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SVomting, "field 'SVomting' and method 'onViewClicked'");
        target.SVomting = Utils.castView(view1, R.id.SVomting, "field 'SVomting'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LL_Radio3, "field 'LLRadio3'", LinearLayout.class);
        // Each row is bound fully before its container is checked. A missing container therefore
        // fails only after that row's listeners are already attached.
        view1 = Utils.findRequiredView(source, R.id.SHaemoptysis, "field 'SHaemoptysis' and method 'onViewClicked'");
        target.SHaemoptysis = Utils.castView(view1, R.id.SHaemoptysis, "field 'SHaemoptysis'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SNasalDischarge,
                "field 'SNasalDischarge' and method 'onViewClicked'");
        target.SNasalDischarge = Utils.castView(view1, R.id.SNasalDischarge, "field 'SNasalDischarge'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Checked container for the fourth row. After this, the fifth row binds four labels before
        // its own container check.
        Utils.findRequiredViewAsType(source, R.id.LL_Radio4, "field 'LLRadio4'", LinearLayout.class);
        view1 = Utils.findRequiredView(source, R.id.SBodyAche, "field 'SBodyAche' and method 'onViewClicked'");
        target.SBodyAche = Utils.castView(view1, R.id.SBodyAche, "field 'SBodyAche'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SShortnessBreathe,
                "field 'SShortnessBreathe' and method 'onViewClicked'");
        target.SShortnessBreathe = Utils.castView(view1, R.id.SShortnessBreathe,
                "field 'SShortnessBreathe'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.SChestPain, "field 'SChestPain' and method 'onViewClicked'");
        target.SChestPain = Utils.castView(view1, R.id.SChestPain, "field 'SChestPain'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last symptom label before the fifth row's container check, wired to the same handler as
        // all the others.
        view1 = Utils.findRequiredView(source, R.id.SOther, "field 'SOther' and method 'onViewClicked'");
        target.SOther = Utils.castView(view1, R.id.SOther, "field 'SOther'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LL_Radio5, "field 'LLRadio5'", LinearLayout.class);
        // Three tappable labels follow; each forwards to the handler in the same way as the Yes/No
        // pairs.
        view1 = Utils.findRequiredView(source, R.id.TvFirstSymtom, "field 'TvFirstSymtom' and method 'onViewClicked'");
        target.TvFirstSymtom = Utils.castView(view1, R.id.TvFirstSymtom, "field 'TvFirstSymtom'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvDiagnosis, "field 'TvDiagnosis' and method 'onViewClicked'");
        target.TvDiagnosis = Utils.castView(view1, R.id.TvDiagnosis, "field 'TvDiagnosis'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvDateFirstSymptom,
                "field 'TvDateFirstSymptom' and method 'onViewClicked'");
        target.TvDateFirstSymptom = Utils.castView(view1, R.id.TvDateFirstSymptom,
                "field 'TvDateFirstSymptom'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The CheckBoxes from here down are stored without any listener from this binding. Their
        // checked changes and clicks never pass through onViewClicked unless target registers its
        // own listener later.
        target.CBSelectALL = Utils.findRequiredViewAsType(source, R.id.CB_SelectALL, "field 'CBSelectALL'",
                CheckBox.class);
        // A CheckBox extends TextView, but the cast here asks for CheckBox exactly. A plain
        // TextView at this id would therefore throw IllegalStateException.
        target.CBNone = Utils.findRequiredViewAsType(source, R.id.CB_None, "field 'CBNone'", CheckBox.class);
        target.CBPulmonary = Utils.findRequiredViewAsType(source, R.id.CB_Pulmonary, "field 'CBPulmonary'",
                CheckBox.class);
        target.CBKidney = Utils.findRequiredViewAsType(source, R.id.CB_Kidney, "field 'CBKidney'", CheckBox.class);
        target.CBLiver = Utils.findRequiredViewAsType(source, R.id.CB_Liver, "field 'CBLiver'", CheckBox.class);
        target.CBDiabetes = Utils.findRequiredViewAsType(source, R.id.CB_Diabetes, "field 'CBDiabetes'",
                CheckBox.class);
        target.CBHyperTension = Utils.findRequiredViewAsType(source, R.id.CB_HyperTension, "field 'CBHyperTension'",
                CheckBox.class);
        target.CBCardio = Utils.findRequiredViewAsType(source, R.id.CB_Cardio, "field 'CBCardio'", CheckBox.class);
        // All CheckBox lookups use the single-call form, because no listener needs the untyped
        // view.
        target.CBImmunosuppression = Utils.findRequiredViewAsType(source, R.id.CB_Immunosuppression,
                "field 'CBImmunosuppression'", CheckBox.class);
        target.CBCancer = Utils.findRequiredViewAsType(source, R.id.CB_Cancer, "field 'CBCancer'", CheckBox.class);
        target.CBHiv = Utils.findRequiredViewAsType(source, R.id.CB_Hiv, "field 'CBHiv'", CheckBox.class);
        target.CBBronchitis = Utils.findRequiredViewAsType(source, R.id.CB_Bronchitis, "field 'CBBronchitis'",
                CheckBox.class);
        target.CBAsthma = Utils.findRequiredViewAsType(source, R.id.CB_Asthma, "field 'CBAsthma'", CheckBox.class);
        // Discarded container for the CheckBox block, checked after all of its boxes are stored.
        Utils.findRequiredViewAsType(source, R.id.LL_Radio6, "field 'LLRadio6'", LinearLayout.class);
        // Yes/No pairs resume here, wired the same way as the earlier ones.
        view1 = Utils.findRequiredView(source, R.id.TvGovtEmployeeYes,
                "field 'TvGovtEmployeeYes' and method 'onViewClicked'");
        target.TvGovtEmployeeYes = Utils.castView(view1, R.id.TvGovtEmployeeYes, "field 'TvGovtEmployeeYes'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvGovtEmployeeNo,
                "field 'TvGovtEmployeeNo' and method 'onViewClicked'");
        target.TvGovtEmployeeNo = Utils.castView(view1, R.id.TvGovtEmployeeNo, "field 'TvGovtEmployeeNo'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LL_GovtEmployee, "field 'LLGovtEmployee'",
                LinearLayout.class);
        // Another Yes/No pair, followed by a container check whose result is discarded, like the
        // earlier pairs.
        view1 = Utils.findRequiredView(source, R.id.TvRepeatedSampleYes,
                "field 'TvRepeatedSampleYes' and method 'onViewClicked'");
        target.TvRepeatedSampleYes = Utils.castView(view1, R.id.TvRepeatedSampleYes,
                "field 'TvRepeatedSampleYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvRepeatedSampleNo,
                "field 'TvRepeatedSampleNo' and method 'onViewClicked'");
        target.TvRepeatedSampleNo = Utils.castView(view1, R.id.TvRepeatedSampleNo,
                "field 'TvRepeatedSampleNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LL_RepeatedSample,
                "field 'LLRepeatedSample'", LinearLayout.class);
        // This single label is bound, and then its container is stored on target. That lets target
        // reach both the label and the group around it.
        view1 = Utils.findRequiredView(source, R.id.TvSampleRepetition,
                "field 'TvSampleRepetition' and method 'onViewClicked'");
        target.TvSampleRepetition = Utils.castView(view1, R.id.TvSampleRepetition,
                "field 'TvSampleRepetition'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id has no underscore, unlike LL_SampleCollectionType. Each binding follows its own
        // id exactly, so the naming style is not uniform.
        target.LLSampleRepetition = Utils.findRequiredViewAsType(source, R.id.LLSampleRepetition,
                "field 'LLSampleRepetition'", LinearLayout.class);
        // Yes/No pair with a discarded container after it, the same shape as the earlier pairs.
        view1 = Utils.findRequiredView(source, R.id.TvSampleCollectionCampYes,
                "field 'TvSampleCollectionCampYes' and method 'onViewClicked'");
        target.TvSampleCollectionCampYes = Utils.castView(view1, R.id.TvSampleCollectionCampYes,
                "field 'TvSampleCollectionCampYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvSampleCollectionCampNo,
                "field 'TvSampleCollectionCampNo' and method 'onViewClicked'");
        target.TvSampleCollectionCampNo = Utils.castView(view1, R.id.TvSampleCollectionCampNo,
                "field 'TvSampleCollectionCampNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LL_SampleCollectionCamp,
                "field 'LLSampleCollectionCamp'", LinearLayout.class);
        // Unlike the earlier pairs, this pair's container is stored on target below, so target can
        // reach the group as a whole.
        view1 = Utils.findRequiredView(source, R.id.TvContainmentZoneYes,
                "field 'TvContainmentZoneYes' and method 'onViewClicked'");
        target.TvContainmentZoneYes = Utils.castView(view1, R.id.TvContainmentZoneYes,
                "field 'TvContainmentZoneYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvContainmentZoneNo,
                "field 'TvContainmentZoneNo' and method 'onViewClicked'");
        target.TvContainmentZoneNo = Utils.castView(view1, R.id.TvContainmentZoneNo,
                "field 'TvContainmentZoneNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored container. Its id uses an underscore while the field does not; the binding maps
        // one to the other explicitly.
        target.LLContainmentZone = Utils.findRequiredViewAsType(source, R.id.LL_ContainmentZone, "field 'LLContainmentZone'",
                LinearLayout.class);
        // A single tappable selector. Its container is stored right after it, in the same pattern
        // as TvSampleRepetition.
        view1 = Utils.findRequiredView(source, R.id.TvContainmentZoneSelection,
                "field 'TvContainmentZoneSelection' and method 'onViewClicked'");
        target.TvContainmentZoneSelection = Utils.castView(view1, R.id.TvContainmentZoneSelection,
                "field 'TvContainmentZoneSelection'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LLSelectContainmentZone = Utils.findRequiredViewAsType(source, R.id.LLSelectContainmentZone,
                "field 'LLSelectContainmentZone'", LinearLayout.class);
        // Yes/No pair whose container is stored on target below.
        view1 = Utils.findRequiredView(source, R.id.TvFromOtherPlaceYes,
                "field 'TvFromOtherPlaceYes' and method 'onViewClicked'");
        target.TvFromOtherPlaceYes = Utils.castView(view1, R.id.TvFromOtherPlaceYes,
                "field 'TvFromOtherPlaceYes'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvFromOtherPlaceNo,
                "field 'TvFromOtherPlaceNo' and method 'onViewClicked'");
        target.TvFromOtherPlaceNo = Utils.castView(view1, R.id.TvFromOtherPlaceNo,
                "field 'TvFromOtherPlaceNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LLFromOtherPlace = Utils.findRequiredViewAsType(source, R.id.LL_FromOtherPlace,
                "field 'LLFromOtherPlace'", LinearLayout.class);
        // Another button that is only type-checked and given a listener. It is not stored, so
        // target can see it only as the p0 passed into onViewClicked.
        view1 = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        Utils.castView(view1, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A second chain of location labels starts here. It uses separate ids (TvDistrict2 and the
        // others) from the first chain, so each chain binds to its own views even though one
        // handler serves both.
        view1 = Utils.findRequiredView(source, R.id.TvCountry, "field 'TvCountry' and method 'onViewClicked'");
        target.TvCountry = Utils.castView(view1, R.id.TvCountry, "field 'TvCountry'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvState, "field 'TvState' and method 'onViewClicked'");
        target.TvState = Utils.castView(view1, R.id.TvState, "field 'TvState'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Distinct from TvDistrict: the suffix 2 is part of both the id and the field, and the two
        // fields never share a view unless the layout gives both ids to the same view.
        view1 = Utils.findRequiredView(source, R.id.TvDistrict2, "field 'TvDistrict2' and method 'onViewClicked'");
        target.TvDistrict2 = Utils.castView(view1, R.id.TvDistrict2, "field 'TvDistrict2'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvRuralUrban2, "field 'TvRuralUrban2' and method 'onViewClicked'");
        target.TvRuralUrban2 = Utils.castView(view1, R.id.TvRuralUrban2, "field 'TvRuralUrban2'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern again: lookup, TextView cast, store, forward to the shared handler.
        view1 = Utils.findRequiredView(source, R.id.TvMandal2, "field 'TvMandal2' and method 'onViewClicked'");
        target.TvMandal2 = Utils.castView(view1, R.id.TvMandal2, "field 'TvMandal2'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvGpWard2, "field 'TvGpWard2' and method 'onViewClicked'");
        target.TvGpWard2 = Utils.castView(view1, R.id.TvGpWard2, "field 'TvGpWard2'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvSecretariat2, "field 'TvSecretariat2' and method 'onViewClicked'");
        target.TvSecretariat2 = Utils.castView(view1, R.id.TvSecretariat2, "field 'TvSecretariat2'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The containers of the second location chain are stored together after all its labels are
        // bound. A missing label therefore stops binding before any of these containers is set.
        target.LLState = Utils.findRequiredViewAsType(source, R.id.LLState, "field 'LLState'", LinearLayout.class);
        target.LLDistrict2 = Utils.findRequiredViewAsType(source, R.id.LLDistrict2, "field 'LLDistrict2'",
                LinearLayout.class);
        target.LLRuralUrban2 = Utils.findRequiredViewAsType(source, R.id.LLRuralUrban2, "field 'LLRuralUrban2'",
                LinearLayout.class);
        target.LLMandal2 = Utils.findRequiredViewAsType(source, R.id.LLMandal2, "field 'LLMandal2'",
                LinearLayout.class);
        // Field and id share the short form LLGp2, unlike the label TvGpWard2. The mapping is
        // given here explicitly, not inferred from the names.
        target.LLGp2 = Utils.findRequiredViewAsType(source, R.id.LLGp2, "field 'LLGp2'", LinearLayout.class);
        target.LLSecretariat2 = Utils.findRequiredViewAsType(source, R.id.LLSecretariat2, "field 'LLSecretariat2'",
                LinearLayout.class);
        // A selector label whose container is stored right after it, in the same pattern used for
        // the hospital and contact selectors below.
        view1 = Utils.findRequiredView(source, R.id.TvQuarantineCenter,
                "field 'TvQuarantineCenter' and method 'onViewClicked'");
        target.TvQuarantineCenter = Utils.castView(view1, R.id.TvQuarantineCenter,
                "field 'TvQuarantineCenter'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and field share the spelling LLQuarantineCenyer. Any change to the spelling must
        // be made in the layout and the field together, or the code no longer compiles.
        target.LLQuarantineCenyer = Utils.findRequiredViewAsType(source, R.id.LLQuarantineCenyer,
                "field 'LLQuarantineCenyer'", LinearLayout.class);
        view1 = Utils.findRequiredView(source, R.id.TvHospital, "field 'TvHospital' and method 'onViewClicked'");
        target.TvHospital = Utils.castView(view1, R.id.TvHospital, "field 'TvHospital'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LLHospital = Utils.findRequiredViewAsType(source, R.id.LLHospital, "field 'LLHospital'",
                LinearLayout.class);
        // Selector label, followed by its stored container and then a plain text input without a
        // listener.
        view1 = Utils.findRequiredView(source, R.id.TvPrimaryContacts,
                "field 'TvPrimaryContacts' and method 'onViewClicked'");
        target.TvPrimaryContacts = Utils.castView(view1, R.id.TvPrimaryContacts,
                "field 'TvPrimaryContacts'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LLPrimaryContact = Utils.findRequiredViewAsType(source, R.id.LLPrimaryContact, "field " +
                "'LLPrimaryContact'", LinearLayout.class);
        // Text input with no listener, placed between two selector groups.
        target.EtForeign = Utils.findRequiredViewAsType(source, R.id.EtForeign, "field 'EtForeign'", EditText.class);
        view1 = Utils.findRequiredView(source, R.id.TvPassportCountry,
                "field 'TvPassportCountry' and method 'onViewClicked'");
        target.TvPassportCountry = Utils.castView(view1, R.id.TvPassportCountry,
                "field 'TvPassportCountry'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LLPassportCountry = Utils.findRequiredViewAsType(source, R.id.LLPassportCountry, "field " +
                "'LLPassportCountry'", LinearLayout.class);
        // Three container lookups in a row whose results are discarded: each only enforces that
        // the layout has a LinearLayout at that id.
        Utils.findRequiredViewAsType(source, R.id.LLLab, "field 'LLLab'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.LLSampleType, "field 'LLSampleType'",
                LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.LLPriority, "field 'LLPriority'",
                LinearLayout.class);
        // A single tappable label with no container lookup of its own.
        view1 = Utils.findRequiredView(source, R.id.TvTransportMode,
                "field 'TvTransportMode' and method 'onViewClicked'");
        target.TvTransportMode = Utils.castView(view1, R.id.TvTransportMode, "field 'TvTransportMode'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Yes/No pair whose container is stored on target right after it.
        view1 = Utils.findRequiredView(source, R.id.TvResultYes, "field 'TvResultYes' and method 'onViewClicked'");
        target.TvResultYes = Utils.castView(view1, R.id.TvResultYes, "field 'TvResultYes'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvResultNo, "field 'TvResultNo' and method 'onViewClicked'");
        target.TvResultNo = Utils.castView(view1, R.id.TvResultNo, "field 'TvResultNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Containers and the title label are stored without listeners. After this point, target
        // can reach the outermost LLMain container through its field.
        target.LLResult = Utils.findRequiredViewAsType(source, R.id.LLResult, "field 'LLResult'", LinearLayout.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.LLMain = Utils.findRequiredViewAsType(source, R.id.LLMain, "field 'LLMain'", LinearLayout.class);
        // First OTP input and its verify button. The button is type-checked but not stored, and
        // its taps reach onViewClicked like every other bound click.
        target.EtOtp = Utils.findRequiredViewAsType(source, R.id.EtOtp, "field 'EtOtp'", EditText.class);
        view1 = Utils.findRequiredView(source, R.id.BtnOtpVerify, "field 'BtnOtpVerify' and method 'onViewClicked'");
        Utils.castView(view1, R.id.BtnOtpVerify, "field 'BtnOtpVerify'",
                Button.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both the first OTP container and the rapid-view container are stored, so target can
        // reach these groups through its own fields.
        target.LLOtp = Utils.findRequiredViewAsType(source, R.id.LLOtp, "field 'LLOtp'", LinearLayout.class);
        target.LLSampleRapidView = Utils.findRequiredViewAsType(source, R.id.LLSampleRapidView, "field " +
                "'LLSampleRapidView'", LinearLayout.class);
        // The second OTP input and button mirror the first pair under their own ids. The same
        // handler serves both buttons and tells them apart by the view it receives.
        target.EtOtp2 = Utils.findRequiredViewAsType(source, R.id.EtOtp2, "field 'EtOtp2'", EditText.class);
        view1 = Utils.findRequiredView(source, R.id.BtnOtpVerify2, "field 'BtnOtpVerify2' and method 'onViewClicked'");
        Utils.castView(view1, R.id.BtnOtpVerify2, "field 'BtnOtpVerify2'",
                Button.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both containers are stored and carry no listener from this binding.
        target.LLOtp2 = Utils.findRequiredViewAsType(source, R.id.LLOtp2, "field 'LLOtp2'", LinearLayout.class);
        target.LLBottom = Utils.findRequiredViewAsType(source, R.id.LLBottom, "field 'LLBottom'", LinearLayout.class);
        // Tappable label whose container is only checked, not stored.
        view1 = Utils.findRequiredView(source, R.id.TvMobileBelongs,
                "field 'TvMobileBelongs' and method 'onViewClicked'");
        target.TvMobileBelongs = Utils.castView(view1, R.id.TvMobileBelongs, "field " +
                "'TvMobileBelongs'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.LLMobileBelongs, "field " +
                "'LLMobileBelongs'", LinearLayout.class);
        // Type-checked as a TextView and given a listener, but not stored on target. Taps still
        // arrive at onViewClicked with this view as the argument.
        view1 = Utils.findRequiredView(source, R.id.TvRefreshGPD, "field 'TvRefreshGPD' and method 'onViewClicked'");
        Utils.castView(view1, R.id.TvRefreshGPD, "field 'TvRefreshGPD'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The only ImageView in this binding. The cast asks for ImageView, so a TextView at this
        // id would throw here.
        view1 = Utils.findRequiredView(source, R.id.Img, "field 'Img' and method 'onViewClicked'");
        target.Img = Utils.castView(view1, R.id.Img, "field 'Img'", ImageView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Image container and both oxygen inputs are stored without listeners.
        target.LLImg = Utils.findRequiredViewAsType(source, R.id.LLImg, "field 'LLImg'", LinearLayout.class);
        target.EtOxygen = Utils.findRequiredViewAsType(source, R.id.EtOxygen, "field 'EtOxygen'", EditText.class);
        target.EtOxygenAfterPhyActivity = Utils.findRequiredViewAsType(source, R.id.EtOxygenAfterPhyActivity,
                "field 'EtOxygenAfterPhyActivity'", EditText.class);
        // Both containers and the text input under them are stored. None of them is clickable
        // through this binding.
        target.LLScroll = Utils.findRequiredViewAsType(source, R.id.LLScroll, "field 'LLScroll'", LinearLayout.class);
        target.LLPrimarySecondary = Utils.findRequiredViewAsType(source, R.id.LLPrimarySecondary,
                "field 'LLPrimarySecondary'", LinearLayout.class);
        target.EtPrimarySecondary = Utils.findRequiredViewAsType(source, R.id.EtPrimarySecondary,
                "field 'EtPrimarySecondary'", EditText.class);
        // A further button that is only type-checked and wired to the shared handler, not stored.
        view1 = Utils.findRequiredView(source, R.id.BtnSearch, "field 'BtnSearch' and method 'onViewClicked'");
        Utils.castView(view1, R.id.BtnSearch, "field 'BtnSearch'",
                Button.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Yes/No pair whose container is stored on target after it, so target can reach the whole
        // group.
        view1 = Utils.findRequiredView(source, R.id.TvVaccineYes, "field 'TvVaccineYes' and method 'onViewClicked'");
        target.TvVaccineYes = Utils.castView(view1, R.id.TvVaccineYes, "field 'TvVaccineYes'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.TvVaccineNo, "field 'TvVaccineNo' and method 'onViewClicked'");
        target.TvVaccineNo = Utils.castView(view1, R.id.TvVaccineNo, "field 'TvVaccineNo'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LLVaccinatedYes = Utils.findRequiredViewAsType(source, R.id.LLVaccinatedYes, "field 'LLVaccinatedYes'",
                LinearLayout.class);
        // Tappable type label, followed by alternating dose CheckBoxes and date labels.
        view1 = Utils.findRequiredView(source, R.id.TvVaccineType, "field 'TvVaccineType' and method 'onViewClicked'");
        target.TvVaccineType = Utils.castView(view1, R.id.TvVaccineType, "field 'TvVaccineType'",
                TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The dose CheckBox has no listener here, but the date label after it does. A tap on the
        // box itself is therefore not reported to onViewClicked by this binding.
        target.CheckFirstDose = Utils.findRequiredViewAsType(source, R.id.CheckFirstDose, "field 'CheckFirstDose'",
                CheckBox.class);
        view1 = Utils.findRequiredView(source, R.id.TvFirstDoseDate,
                "field 'TvFirstDoseDate' and method 'onViewClicked'");
        target.TvFirstDoseDate = Utils.castView(view1, R.id.TvFirstDoseDate, "field " +
                "'TvFirstDoseDate'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second dose CheckBox is stored without a listener, like the first one.
        target.CheckSecondDose = Utils.findRequiredViewAsType(source, R.id.CheckSecondDose, "field 'CheckSecondDose'",
                CheckBox.class);
        // Last binding in the constructor. If it throws, every earlier field and listener is
        // already in place and only this field stays null.
        view1 = Utils.findRequiredView(source, R.id.TvSecondDoseDate,
                "field 'TvSecondDoseDate' and method 'onViewClicked'");
        target.TvSecondDoseDate = Utils.castView(view1, R.id.TvSecondDoseDate, "field " +
                "'TvSecondDoseDate'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Has an empty body, so a call leaves every field of target and every listener exactly as the
     * constructor set them.
     */
    @Override
    public void unbind() {

    }
}
