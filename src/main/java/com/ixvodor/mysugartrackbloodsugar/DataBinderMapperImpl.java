/*
 * Connects the app's data-binding layouts to their binding classes, working in both directions. A
 * static SparseIntArray turns each R.layout id into a small code from 1 to 35, and getDataBinder
 * switches on that code, checks the root view's tag string and builds the matching binding object.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, through a separate
 * HashMap. convertBrIdToString names binding-variable ids, and collectDependencies hands back one
 * further mapper. The code constants, the first table, the switch cases and the tag map must all
 * list the same 35 layouts, or a layout will be found by one path and missed by another.
 */
package com.ixvodor.mysugartrackbloodsugar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityBloodOxygenHistoryBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityBloodSugarAddEditBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityBloodSugarHistoryBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityBodyTemperatureHistoryBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityHemoglobinMainBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoBloodOxygenBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoBloodPressureBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoBloodSugarBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoBodyTempBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoHemoglobinBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoWeightBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityMedicationHistoryBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityPdfReportBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityPremiumBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityReportBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityRestoreDriveListBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityTermsServicesBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityWeightHistoryBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.AdapterCategorytypeLayoutBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.AdapterMeasuredLayoutBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.AdapterStatisticstypeLayoutBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogConfRestoreBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogNotificationLayoutBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogRatingBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogReportTypeLayoutBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.DialogVersion14BindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutBackuprestoreDialogBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDaysAdapterBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutDeleteDialogBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutRateusBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutReportsAdapterBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.LayoutSnackbarBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.PdfRenameDialogBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.RestoreItemBindingImpl;
import com.ixvodor.mysugartrackbloodsugar.databinding.StatisticsEventItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static and filled when its class is loaded, so all
 * instances behave alike and the tables are only read after setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * free to mean "not one of these layouts"; the codes run from 1 to 35 with no gaps, and each one
   * is a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBLOODOXYGENHISTORY = 1;

  private static final int LAYOUT_ACTIVITYBLOODSUGARADDEDIT = 2;

  private static final int LAYOUT_ACTIVITYBLOODSUGARHISTORY = 3;

  private static final int LAYOUT_ACTIVITYBODYTEMPERATUREHISTORY = 4;

  private static final int LAYOUT_ACTIVITYHEMOGLOBINMAIN = 5;

  private static final int LAYOUT_ACTIVITYINFOBLOODOXYGEN = 6;

  private static final int LAYOUT_ACTIVITYINFOBLOODPRESSURE = 7;

  private static final int LAYOUT_ACTIVITYINFOBLOODSUGAR = 8;

  private static final int LAYOUT_ACTIVITYINFOBODYTEMP = 9;

  private static final int LAYOUT_ACTIVITYINFOHEMOGLOBIN = 10;

  private static final int LAYOUT_ACTIVITYINFOWEIGHT = 11;

  private static final int LAYOUT_ACTIVITYMEDICATIONHISTORY = 12;

  private static final int LAYOUT_ACTIVITYPDFREPORT = 13;

  private static final int LAYOUT_ACTIVITYPREMIUM = 14;

  private static final int LAYOUT_ACTIVITYREPORT = 15;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 16;

  private static final int LAYOUT_ACTIVITYTERMSSERVICES = 17;

  private static final int LAYOUT_ACTIVITYWEIGHTHISTORY = 18;

  private static final int LAYOUT_ADAPTERCATEGORYTYPELAYOUT = 19;

  private static final int LAYOUT_ADAPTERMEASUREDLAYOUT = 20;

  private static final int LAYOUT_ADAPTERSTATISTICSTYPELAYOUT = 21;

  private static final int LAYOUT_DIALOGCONFRESTORE = 22;

  private static final int LAYOUT_DIALOGNOTIFICATIONLAYOUT = 23;

  private static final int LAYOUT_DIALOGRATING = 24;

  private static final int LAYOUT_DIALOGREPORTTYPELAYOUT = 25;

  /**
   * The name drops the underscores of dialog_version_1_4, but the code is just the 26th entry,
   * like the others.
   */
  private static final int LAYOUT_DIALOGVERSION14 = 26;

  private static final int LAYOUT_LAYOUTBACKUPRESTOREDIALOG = 27;

  private static final int LAYOUT_LAYOUTDAYSADAPTER = 28;

  private static final int LAYOUT_LAYOUTDELETEDIALOG = 29;

  private static final int LAYOUT_LAYOUTRATEUS = 30;

  private static final int LAYOUT_LAYOUTREPORTSADAPTER = 31;

  private static final int LAYOUT_LAYOUTSNACKBAR = 32;

  private static final int LAYOUT_PDFRENAMEDIALOG = 33;

  private static final int LAYOUT_RESTOREITEM = 34;

  /**
   * Last code, equal to the number of layouts, which is also the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_STATISTICSEVENTITEM = 35;

  /**
   * The key is an R.layout resource id and the value is one of the codes above; this is the only
   * place getDataBinder learns whether a layout belongs to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Fills the table once when the class is initialised. Adding a layout takes four edits that
    // must agree: a new code constant, an entry here, a case in the switch, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_oxygen_history, LAYOUT_ACTIVITYBLOODOXYGENHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar_add_edit, LAYOUT_ACTIVITYBLOODSUGARADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar_history, LAYOUT_ACTIVITYBLOODSUGARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_temperature_history, LAYOUT_ACTIVITYBODYTEMPERATUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hemoglobin_main, LAYOUT_ACTIVITYHEMOGLOBINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_blood_oxygen, LAYOUT_ACTIVITYINFOBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_blood_pressure, LAYOUT_ACTIVITYINFOBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_blood_sugar, LAYOUT_ACTIVITYINFOBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_body_temp, LAYOUT_ACTIVITYINFOBODYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_hemoglobin, LAYOUT_ACTIVITYINFOHEMOGLOBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_weight, LAYOUT_ACTIVITYINFOWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_history, LAYOUT_ACTIVITYMEDICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_report, LAYOUT_ACTIVITYPDFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_services, LAYOUT_ACTIVITYTERMSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_history, LAYOUT_ACTIVITYWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_categorytype_layout, LAYOUT_ADAPTERCATEGORYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_measured_layout, LAYOUT_ADAPTERMEASUREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_statisticstype_layout, LAYOUT_ADAPTERSTATISTICSTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_restore, LAYOUT_DIALOGCONFRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_layout, LAYOUT_DIALOGNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_type_layout, LAYOUT_DIALOGREPORTTYPELAYOUT);
    // The resource name already ends in _1_4, so its tag later becomes
    // "layout/dialog_version_1_4_0", with the "_0" added after the full name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_1_4, LAYOUT_DIALOGVERSION14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_backuprestore_dialog, LAYOUT_LAYOUTBACKUPRESTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_days_adapter, LAYOUT_LAYOUTDAYSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_dialog, LAYOUT_LAYOUTDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rateus, LAYOUT_LAYOUTRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reports_adapter, LAYOUT_LAYOUTREPORTSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snackbar, LAYOUT_LAYOUTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_rename_dialog, LAYOUT_PDFRENAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics_event_item, LAYOUT_STATISTICSEVENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table, this yields 0, so the whole block is skipped and
    // the method returns null. For example, R.layout.restore_item yields 34.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so an untagged view
      // with a foreign layout id still just returns null.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this fails
      // at once with a RuntimeException rather than reaching the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string "layout/<name>_0". String.equals returns
      // false for any non-String tag, so a tag of the wrong type or with the wrong text falls
      // through to the IllegalArgumentException, whose message shows the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLOODOXYGENHISTORY: {
          // Trace: layoutId R.layout.activity_blood_oxygen_history gives code 1, so this case
          // runs. A tag of "layout/activity_blood_oxygen_history_0" returns the binding; any other
          // tag, such as "layout/activity_blood_oxygen_history_1", throws below.
          if ("layout/activity_blood_oxygen_history_0".equals(tag)) {
            return new ActivityBloodOxygenHistoryBindingImpl(component, view);
          }
          // Every case ends by returning or throwing, so no case falls through into the next one,
          // even though the switch has no break statements.
          throw new IllegalArgumentException("The tag for activity_blood_oxygen_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGARADDEDIT: {
          if ("layout/activity_blood_sugar_add_edit_0".equals(tag)) {
            return new ActivityBloodSugarAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_sugar_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGARHISTORY: {
          if ("layout/activity_blood_sugar_history_0".equals(tag)) {
            return new ActivityBloodSugarHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_sugar_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYTEMPERATUREHISTORY: {
          if ("layout/activity_body_temperature_history_0".equals(tag)) {
            return new ActivityBodyTemperatureHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_temperature_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEMOGLOBINMAIN: {
          if ("layout/activity_hemoglobin_main_0".equals(tag)) {
            return new ActivityHemoglobinMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hemoglobin_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOBLOODOXYGEN: {
          if ("layout/activity_info_blood_oxygen_0".equals(tag)) {
            return new ActivityInfoBloodOxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOBLOODPRESSURE: {
          if ("layout/activity_info_blood_pressure_0".equals(tag)) {
            return new ActivityInfoBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOBLOODSUGAR: {
          if ("layout/activity_info_blood_sugar_0".equals(tag)) {
            return new ActivityInfoBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_blood_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOBODYTEMP: {
          if ("layout/activity_info_body_temp_0".equals(tag)) {
            return new ActivityInfoBodyTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_body_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOHEMOGLOBIN: {
          if ("layout/activity_info_hemoglobin_0".equals(tag)) {
            return new ActivityInfoHemoglobinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_hemoglobin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOWEIGHT: {
          if ("layout/activity_info_weight_0".equals(tag)) {
            return new ActivityInfoWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONHISTORY: {
          if ("layout/activity_medication_history_0".equals(tag)) {
            return new ActivityMedicationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFREPORT: {
          if ("layout/activity_pdf_report_0".equals(tag)) {
            return new ActivityPdfReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        // The tag for activity_report must match this string exactly; a shorter name does not
        // match as a prefix of a longer one, because equals compares whole strings.
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
          if ("layout/activity_restore_drive_list_0".equals(tag)) {
            return new ActivityRestoreDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSSERVICES: {
          if ("layout/activity_terms_services_0".equals(tag)) {
            return new ActivityTermsServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTHISTORY: {
          if ("layout/activity_weight_history_0".equals(tag)) {
            return new ActivityWeightHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYTYPELAYOUT: {
          if ("layout/adapter_categorytype_layout_0".equals(tag)) {
            return new AdapterCategorytypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_categorytype_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEASUREDLAYOUT: {
          if ("layout/adapter_measured_layout_0".equals(tag)) {
            return new AdapterMeasuredLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_measured_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTATISTICSTYPELAYOUT: {
          if ("layout/adapter_statisticstype_layout_0".equals(tag)) {
            return new AdapterStatisticstypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_statisticstype_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFRESTORE: {
          if ("layout/dialog_conf_restore_0".equals(tag)) {
            return new DialogConfRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONLAYOUT: {
          if ("layout/dialog_notification_layout_0".equals(tag)) {
            return new DialogNotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_layout is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.dialog_rating gives code 24, and the tag
        // "layout/dialog_rating_0" yields a DialogRatingBindingImpl built from the same component
        // and view.
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTTYPELAYOUT: {
          if ("layout/dialog_report_type_layout_0".equals(tag)) {
            return new DialogReportTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSION14: {
          // This is the one tag with digits in the name itself; the trailing "_0" comes after
          // "dialog_version_1_4", just as in the other cases.
          if ("layout/dialog_version_1_4_0".equals(tag)) {
            return new DialogVersion14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_1_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKUPRESTOREDIALOG: {
          if ("layout/layout_backuprestore_dialog_0".equals(tag)) {
            return new LayoutBackuprestoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_backuprestore_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYSADAPTER: {
          if ("layout/layout_days_adapter_0".equals(tag)) {
            return new LayoutDaysAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_days_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELETEDIALOG: {
          if ("layout/layout_delete_dialog_0".equals(tag)) {
            return new LayoutDeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEUS: {
          if ("layout/layout_rateus_0".equals(tag)) {
            return new LayoutRateusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rateus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTSADAPTER: {
          if ("layout/layout_reports_adapter_0".equals(tag)) {
            return new LayoutReportsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reports_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSNACKBAR: {
          if ("layout/layout_snackbar_0".equals(tag)) {
            return new LayoutSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFRENAMEDIALOG: {
          if ("layout/pdf_rename_dialog_0".equals(tag)) {
            return new PdfRenameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_rename_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTOREITEM: {
          if ("layout/restore_item_0".equals(tag)) {
            return new RestoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
        }
        // Last case, code 35. Every code from 1 to 35 has a case, so a positive code from the
        // table always lands in one of them.
        case  LAYOUT_STATISTICSEVENTITEM: {
          if ("layout/statistics_event_item_0".equals(tag)) {
            return new StatisticsEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_event_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table, because every positive code leads
    // to a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and the other views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so that the HashMap lookup always gets a real key; callers get 0
    // for null rather than an exception.
    if (tag == null) {
      return 0;
    }
    // Trace: "layout/pdf_rename_dialog_0" gives R.layout.pdf_rename_dialog, while
    // "layout/pdf_rename_dialog" without the suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed result is unboxed only after the null test, which avoids a NullPointerException
    // for missing keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: by Java's class-initialisation rules its static block runs on the first
   * access to sKeys, which happens in convertBrIdToString, so the table is not built before that
   * call.
   */
  private static class InnerBrLookup {
    /**
     * Holds two entries, keyed by the ints 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 "arrayList"; these are the only names convertBrIdToString
      // can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled on first
   * access, so it is not built when only getDataBinder is used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * In Java's HashMap, a requested capacity of 35 rounds up to 64 buckets; with the default load
     * factor of 0.75 the resize threshold is 48, so inserting all 35 tags never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must be character-for-character the same string that the matching switch case
      // tests. If the two differ, getDataBinder accepts the tag while getLayoutId returns 0 for
      // it, or the other way round.
      sKeys.put("layout/activity_blood_oxygen_history_0", R.layout.activity_blood_oxygen_history);
      sKeys.put("layout/activity_blood_sugar_add_edit_0", R.layout.activity_blood_sugar_add_edit);
      sKeys.put("layout/activity_blood_sugar_history_0", R.layout.activity_blood_sugar_history);
      sKeys.put("layout/activity_body_temperature_history_0", R.layout.activity_body_temperature_history);
      sKeys.put("layout/activity_hemoglobin_main_0", R.layout.activity_hemoglobin_main);
      sKeys.put("layout/activity_info_blood_oxygen_0", R.layout.activity_info_blood_oxygen);
      sKeys.put("layout/activity_info_blood_pressure_0", R.layout.activity_info_blood_pressure);
      sKeys.put("layout/activity_info_blood_sugar_0", R.layout.activity_info_blood_sugar);
      sKeys.put("layout/activity_info_body_temp_0", R.layout.activity_info_body_temp);
      sKeys.put("layout/activity_info_hemoglobin_0", R.layout.activity_info_hemoglobin);
      sKeys.put("layout/activity_info_weight_0", R.layout.activity_info_weight);
      sKeys.put("layout/activity_medication_history_0", R.layout.activity_medication_history);
      sKeys.put("layout/activity_pdf_report_0", R.layout.activity_pdf_report);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_terms_services_0", R.layout.activity_terms_services);
      sKeys.put("layout/activity_weight_history_0", R.layout.activity_weight_history);
      sKeys.put("layout/adapter_categorytype_layout_0", R.layout.adapter_categorytype_layout);
      sKeys.put("layout/adapter_measured_layout_0", R.layout.adapter_measured_layout);
      sKeys.put("layout/adapter_statisticstype_layout_0", R.layout.adapter_statisticstype_layout);
      sKeys.put("layout/dialog_conf_restore_0", R.layout.dialog_conf_restore);
      sKeys.put("layout/dialog_notification_layout_0", R.layout.dialog_notification_layout);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_report_type_layout_0", R.layout.dialog_report_type_layout);
      // Same pattern as the rest: the resource name dialog_version_1_4 followed by "_0", giving
      // the key "layout/dialog_version_1_4_0".
      sKeys.put("layout/dialog_version_1_4_0", R.layout.dialog_version_1_4);
      sKeys.put("layout/layout_backuprestore_dialog_0", R.layout.layout_backuprestore_dialog);
      sKeys.put("layout/layout_days_adapter_0", R.layout.layout_days_adapter);
      sKeys.put("layout/layout_delete_dialog_0", R.layout.layout_delete_dialog);
      sKeys.put("layout/layout_rateus_0", R.layout.layout_rateus);
      sKeys.put("layout/layout_reports_adapter_0", R.layout.layout_reports_adapter);
      sKeys.put("layout/layout_snackbar_0", R.layout.layout_snackbar);
      sKeys.put("layout/pdf_rename_dialog_0", R.layout.pdf_rename_dialog);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      // The 35th and last entry; its tag, "layout/statistics_event_item_0", matches the final
      // switch case, which completes the one-to-one pairing between the two directions of lookup.
      sKeys.put("layout/statistics_event_item_0", R.layout.statistics_event_item);
    }
  }
}
