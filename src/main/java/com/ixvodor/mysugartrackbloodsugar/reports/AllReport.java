/*
 * Builds an HTML report for one kind of health reading and renders it in a WebView created for
 * that purpose. printHtml shows a blocking progress dialog, sets the report type, then runs
 * buildReportHtml on an IO thread. buildReportHtml queries the matching table within the date
 * window held in Constant, stores the rows and title in fields, and fills the template's #table,
 * #header, #reportTitle and #filter placeholders. displayReportHtml then runs on the main thread
 * and either loads the page or only closes the dialog when nothing matched. Once loading finishes,
 * the page is passed to Constant.OpenDialogEditReport.
 */
package com.ixvodor.mysugartrackbloodsugar.reports;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.Comman.Params;
import com.ixvodor.mysugartrackbloodsugar.Database.AppDatabase;
import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields carry state from the IO step to the main-thread step, so two overlapping printHtml calls
 * on one instance would share type, lists and flags.
 */
public class AllReport {

  Activity context;
  WebView webView;
  /**
   * Holds the subscription created in printHtml.
   */
  private CompositeDisposable disposable = new CompositeDisposable();
  Dialog progressDialog;
  /**
   * Written by buildReportHtml on the IO thread before its result is emitted, and read by
   * displayReportHtml after delivery, so the read sees the current run's value.
   */
  boolean noRecordsFound = false;
  View activityView;
  AppDatabase appDatabase;
  /**
   * where is rebuilt on each run; reportTitle and query keep their previous values when type is
   * outside 1 to 6.
   */
  String query = "", where = "", reportTitle = "";
  boolean isHtml = false;

  /**
   * The view is kept only so it can be passed to Constant.OpenDialogEditReport once the page has
   * loaded.
   */
  public AllReport(Activity context, View view) {
    this.context = context;
    progressDialog = new Dialog(context);
    progressDialog.setContentView(R.layout.progress_dialog);
    // A transparent window background leaves only the progress layout visible.
    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    TextView message = progressDialog.findViewById(R.id.message);
    message.setText("Please wait");
    // The dialog cannot be dismissed by the user, so every path after show() must dismiss it in
    // code.
    progressDialog.setCancelable(false);
    appDatabase = AppDatabase.getAppDatabase(context);
    this.activityView = view;
  }

  public static String getDetailTag() {
    return "";
  }

  /**
   * Returns a row template whose ids (photourl, taskTitle, pendingAmt, paidAmt) have the exact `
   * id="..."` form that getHideTag searches for.
   */
  private String getTableRow() {
    String tableRow = "<tr style=\"border:0px;padding:5px\">\n" +
        "                        <td id=\"photourl\" style=\"width: 5%;\">\n" +
        "                            <img class=\"imgdecor\" src=\"#photourl\" style=\"padding-right:0px\">\n" +
        "                        </td>\n" +
        "                        <td style=\"width: 60%;\" #putcolspan>\n" +
        "                            <span id=\"taskTitle\" style=\"font-size: 20px;color:#000\">\n" +
        "                                <b>#taskTitle</b>\n" +
        "                            </span>\n" +
        "                            <div style=\"width:100%\">\n" +
        "<div id=\"pendingAmt\" style=\"font-size: 16px; color: #747cff;width:50%;display:inline-block;\">Estimate: <span style=\"color:#979797;font-weight:bold\">#budgetPrice</span></div>\n" +
        "                                <div id=\"paidAmt\" style=\"font-size: 16px; color: #8d41ac;width:50%;display:inline \">Balance: <span style=\"color:#979797\">#remainingAmt</span></div>\n" +
        "</div>\n" +
        "                                <div style=\"width:100%\">\n" +
        "<div id=\"paidAmt\" style=\"font-size: 16px; color: #e04d7e;width:50%;display:inline-block\">Pending: <span style=\"color:#979797\">#pendingAmt</span></div>\n" +
        "                                <div id=\"paidAmt\" style=\"font-size: 16px; color: #2e9572;width:50%;display:inline\">Paid: <span style=\"color:#979797\">#paidAmt</span></div>\n" +
        "</div></td>\n" + "                    </tr>";
    return tableRow;
  }

  /**
   * One list per report type; a run refreshes only the list for its type, so the others keep
   * whatever an earlier run loaded.
   */
  List<BloodSugarData> getBloodSugarDataList;
  List<BodyTemperatureData> getBodyTemperatureDataList;
  List<BloodPressureData> getBloodPressureDataList;
  List<BloodOxygenData> getBloodOxygenDataList;
  List<A1CData> getA1cDataList;
  List<WeightData> getWeightDataList;
  int type;

  /**
   * Runs the query and template work on an IO thread and delivers the HTML on the main thread,
   * where the WebView must be built. The dialog shown here is closed in displayReportHtml when
   * nothing matched, in onPageFinished, in the catch of loadUrl, or when building the page fails.
   */
  public void printHtml(long FromMillisecond, long ToMillisecond, int type) {
    progressDialog.show();
    // Stored in the field because getTableText reads this.type, not the argument passed to
    // buildReportHtml.
    this.type = type;
    // fromCallable routes any exception from the query or template loading to the error callback,
    // which closes the dialog.
    disposable.add(
        Observable.fromCallable(() -> buildReportHtml(type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(s -> displayReportHtml(s), e -> {
              progressDialog.dismiss();
              Constant.showSnackbar(context, "The report could not be saved");
            }));
  }

  public String buildReportHtml(int type) throws Exception {
    where = "";
    noRecordsFound = false;
    // The filter applies only when both bounds are non-zero; otherwise every row is read. DateTime
    // is divided by 1000 to get seconds, and both sides are compared as local calendar days, so
    // both ends are inclusive. A reading late on the To day still matches even though its
    // milliseconds exceed ToMillisecond.
    if (Constant.FromMillisecond != 0 && Constant.ToMillisecond != 0)
      where = " where date(`DateTime`/1000,'unixepoch','localtime')>= date(" +
          Constant.FromMillisecond +
          "/1000,'unixepoch','localtime') and date(`DateTime`/1000,'unixepoch','localtime')<= date(" +
          Constant.ToMillisecond + "/1000,'unixepoch','localtime') ";
    // Types 1 to 6 each pick one table. Any other value queries nothing, leaves noRecordsFound
    // false and produces an empty table text.
    if (type == 1) {
      reportTitle = "Blood Sugar";
      getBloodSugarDataList = new ArrayList<>();
      // where starts and ends with a space, so the concatenation stays valid SQL whether or not
      // the filter is present.
      query = "select * from BloodSugarData  " + where + "  order by DateTime ASC";
      getBloodSugarDataList.addAll(
          appDatabase.bloodSugarData_dao().getBloodSugarDataList(new SimpleSQLiteQuery(query)));
      // An empty result makes displayReportHtml skip loading the page. The HTML is still built
      // below.
      if (getBloodSugarDataList.size() <= 0)
        noRecordsFound = true;
    } else if (type == 2) {
      reportTitle = "Blood Pressure";
      getBloodPressureDataList = new ArrayList<>();
      query = "select * from BloodPressureData " + where + "order by DateTime ASC";
      getBloodPressureDataList.addAll(
          appDatabase.bloodSugarData_dao().getBloodPressureDataList(new SimpleSQLiteQuery(query)));
      if (getBloodPressureDataList.size() <= 0)
        noRecordsFound = true;
    } else if (type == 3) {
      reportTitle = "Body Temperature";
      getBodyTemperatureDataList = new ArrayList<>();
      query = "select * from BodyTemperatureData " + where + "order by DateTime ASC";
      getBodyTemperatureDataList.addAll(
          appDatabase.bloodSugarData_dao()
              .getBodyTemperatureDataList(new SimpleSQLiteQuery(query)));
      if (getBodyTemperatureDataList.size() <= 0)
        noRecordsFound = true;
    } else if (type == 4) {
      reportTitle = "Blood Oxygen Saturation";
      getBloodOxygenDataList = new ArrayList<>();
      query = "select * from BloodOxygenData " + where + "order by DateTime ASC";
      getBloodOxygenDataList.addAll(
          appDatabase.bloodSugarData_dao().getBloodOxygenDataList(new SimpleSQLiteQuery(query)));
      if (getBloodOxygenDataList.size() <= 0)
        noRecordsFound = true;
    } else if (type == 5) {
      reportTitle = "Hemoglobin (A1C)";
      getA1cDataList = new ArrayList<>();
      query = "select * from A1CData " + where + "order by DateTime ASC";
      getA1cDataList.addAll(
          appDatabase.bloodSugarData_dao().getA1cDataList(new SimpleSQLiteQuery(query)));
      if (getA1cDataList.size() <= 0)
        noRecordsFound = true;
    } else if (type == 6) {
      reportTitle = "Weight";
      getWeightDataList = new ArrayList<>();
      query = "select * from WeightData " + where + "order by DateTime ASC";
      getWeightDataList.addAll(
          appDatabase.bloodSugarData_dao().getWeightDataList(new SimpleSQLiteQuery(query)));
      if (getWeightDataList.size() <= 0)
        noRecordsFound = true;
    }

    // The same template serves all six types; only the placeholder values differ.
    String template = Constant.convertToHtmlString(context, "reports/AllList.html");

    return createHtml(template);
  }

  /**
   * With no rows, no page is loaded and the dialog is closed. The only feedback is the "No Record
   * Found" snackbar raised by the table builder.
   */
  public void displayReportHtml(String htmlBuffer) throws Exception {
    if (!noRecordsFound) {
      loadUrl(htmlBuffer);
    } else {
      // Checked so that a dialog that is no longer showing is not dismissed again.
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
    }
  }

  public void setIsHtml(boolean isHtml) {
    this.isHtml = isHtml;
  }

  /**
   * The placeholders are replaced in the order table, header, title, filter. Each replace swaps
   * every occurrence of that marker.
   */
  private String createHtml(String HtmlText) {
    String tableText = getTableText();
    // An empty table text leaves the literal #table marker in the page, which happens for a type
    // outside 1 to 6.
    if (tableText != null && tableText.length() != 0) {
      HtmlText = HtmlText.replace("#table", tableText);
    }
    HtmlText = HtmlText.replace("#header", getHeader());
    HtmlText = HtmlText.replace("#reportTitle", reportTitle);
    // Produces "(from-to)", with both bounds formatted in the user's chosen date pattern.
    String datetime = "(" +
        Constant.getFormattedDate(Constant.FromMillisecond, new SimpleDateFormat(MyPref.getDateFormat())) +
        "-" +
        Constant.getFormattedDate(Constant.ToMillisecond, new SimpleDateFormat(MyPref.getDateFormat()))
        + ")";
    HtmlText = HtmlText.replace("#filter", datetime);
    return HtmlText;
  }

  /**
   * Builds the profile block from the stored profile. Each of name, birth date and blood group
   * gets a line only when it is non-empty.
   */
  private static String getHeader() {
    String DetailText = "";
    // No profile is stored until the user saves one; the report then has no profile lines.
    if (MyPref.getUserProfileModel() == null)
      return DetailText;

    String TitleName = "";
    // An empty name leaves TitleName as "", so no name line is added.
    if (TextUtils.isEmpty(MyPref.getUserProfileModel().getPersonName())) {
    } else {
      TitleName = " <div id=\"\" ><b>Name : </b> " +
          MyPref.getUserProfileModel().getPersonName() +
          "</div>";
    }

    String TitleBirthdate = "";
    // A birthDate of 0L counts as unset and is never formatted; any other value shows its
    // FormattedDate() text.
    if (TextUtils.isEmpty(MyPref.getUserProfileModel().birthDate
                              == 0L ? "" :
                              MyPref.getUserProfileModel().FormattedDate())) {
    } else {
      TitleBirthdate = "      <div id=\"\" ><b>BirthDate :  </b> " +
          MyPref.getUserProfileModel().FormattedDate() +
          "</div>";
    }

    String TitleBloodGroup = "";
    if (TextUtils.isEmpty(MyPref.getUserProfileModel().getBloodGroup())) {
    } else {
      TitleBloodGroup = "  <div id=\"\" ><b>BloodGroup : </b> " +
          MyPref.getUserProfileModel().getBloodGroup() +
          "</div>";
    }

    // The wrapping div is written even when all three lines are empty, as long as a profile
    // exists.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("<div class=\"d-flex gap-4 my-2 ms-2\">\n");
    stringBuilder.append(TitleName);
    stringBuilder.append("\n");
    stringBuilder.append(TitleBirthdate);
    stringBuilder.append("\n");
    stringBuilder.append(TitleBloodGroup);
    stringBuilder.append("</div> ");

    DetailText = stringBuilder.toString();
    return DetailText;
  }

  /**
   * Chooses the builder for the current type and hands it the list filled by buildReportHtml in
   * the same run.
   */
  private String getTableText() {
    String tableRow = getTableRow();
    if (type == 1) {
      return bloodSugarTable(getBloodSugarDataList);
    } else if (type == 2) {
      return BloodPressureTable(getBloodPressureDataList);
    } else if (type == 3) {
      return BodyTemperatureTable(getBodyTemperatureDataList);
    } else if (type == 4) {
      return BloodOxygenTable(getBloodOxygenDataList);
    } else if (type == 5) {
      return A1cTable(getA1cDataList);
    } else if (type == 6) {
      return WeightTable(getWeightDataList);
    }
    return "";
  }

  /**
   * Returns a thead plus tbody fragment that replaces #table. Rows keep the ascending DateTime
   * order of the query.
   */
  private String bloodSugarTable(List<BloodSugarData> getBloodSugarDataList) {
    String tableRow;
    // The header and an empty tbody are still returned when the list is empty.
    if (getBloodSugarDataList.size() <= 0)
      Constant.showSnackbar(context, "No Record Found");

    tableRow = "<thead>\n" +
        "            <tr>\n" +
        "                <th scope=\"col\" class=\"w-25\">Date</th>\n" +
        "                <th scope=\"col\" style=\"text-align:right;\">Sugar (" +
        MyPref.getBloodGlucose() +
        ")</th>\n" +
        "                <th scope=\"col\">Event</th>\n" +
        "                <th scope=\"col\" style=\"width:30%;\">Comments</th>\n" +
        "            </tr>\n" +
        "            </thead>\n" +
        "            <tbody>";

    // Each record becomes one row, with the date in a row header cell and the values
    // right-aligned.
    for (int i = 0; i < getBloodSugarDataList.size(); i++) {
      BloodSugarData bloodSugarData = getBloodSugarDataList.get(i);
      tableRow = tableRow + "<tr><th scope=\"row\">" + bloodSugarData.getDateForPdf() +
          "</th><td style=\"text-align:right;\">" + bloodSugarData.getFormatedGlucoseValue() +
          "</td><td>" + bloodSugarData.getMeasured() + "</td><td>" +
          bloodSugarData.getComments() + "</td></tr>";
    }
    tableRow = tableRow + "</tbody>";
    return tableRow;
  }

  /**
   * Six columns: date, systolic, diastolic, pulse, hand and comments. Only the three numeric
   * columns are right-aligned.
   */
  private String BloodPressureTable(List<BloodPressureData> getBloodPressureDataList) {
    String tableRow;
    if (getBloodPressureDataList.size() <= 0)
      Constant.showSnackbar(context, "No Record Found");

    tableRow = "<thead>\n" +
        "            <tr>\n" +
        "                <th scope=\"col\" class=\"w-17\">Date</th>\n" +
        "                <th scope=\"col\" class=\"w-17\" style=\"text-align:right;\">Systolic</th>\n" +
        "                <th scope=\"col\" class=\"w-17\" style=\"text-align:right;\">Diastolic</th>\n" +
        "                <th scope=\"col\" class=\"w-17\" style=\"text-align:right;\">PulseRate</th>\n" +
        "                <th scope=\"col\" class=\"w-17\">Hand</th>\n" +
        "                <th scope=\"col\" class=\"w-17\">Comments</th>\n" +
        "            </tr>\n" +
        "            </thead>\n" +
        "            <tbody>";

    for (int i = 0; i < getBloodPressureDataList.size(); i++) {
      BloodPressureData bloodPressureData = getBloodPressureDataList.get(i);
      tableRow = tableRow + "<tr><th scope=\"row\">" + bloodPressureData.getDateForPdf() +
          "</th><td style=\"text-align:right;\">" + bloodPressureData.getSystolicPressure() +
          "</td><td style=\"text-align:right;\">" + bloodPressureData.getDiastolicPressure() +
          "</td><td style=\"text-align:right;\">" + bloodPressureData.getPulseRate() +
          "</td><td>" + bloodPressureData.getHand() + "</td><td style=\"width:30%;\">" +
          bloodPressureData.getComments() + "</td></tr>";
    }
    tableRow = tableRow + "</tbody>";
    return tableRow;
  }

  /**
   * Oxygen values get a literal " %" suffix after the formatted number.
   */
  private String BloodOxygenTable(List<BloodOxygenData> getBloodOxygenDataList) {
    String tableRow;
    if (getBloodOxygenDataList.size() <= 0)
      Constant.showSnackbar(context, "No Record Found");

    tableRow = "<thead>\n" +
        "            <tr>\n" +
        "                <th scope=\"col\" class=\"w-25\">Date</th>\n" +
        "                <th scope=\"col\" class=\"w-25\" style=\"text-align:right;\">Oxygen Level</th>\n" +
        "                <th scope=\"col\">Comments</th>\n" +
        "            </tr>\n" +
        "            </thead>\n" +
        "            <tbody>";
    for (int i = 0; i < getBloodOxygenDataList.size(); i++) {
      BloodOxygenData bloodOxygenData = getBloodOxygenDataList.get(i);
      tableRow =
          tableRow + "<tr><th scope=\"row\">" + bloodOxygenData.getDateForPdf() +
              "</th><td style=\"text-align:right;\">" +
              bloodOxygenData.getFormatedBloodOxygenValue() +
              " %</td><td style=\"width:60%\">" + bloodOxygenData.getComments() + "</td></tr>";
    }
    tableRow = tableRow + "</tbody>";
    return tableRow;
  }

  /**
   * The heading unit comes from the temperature preference. The cell shows getBodyTemperatureC()
   * for every row.
   */
  private String BodyTemperatureTable(List<BodyTemperatureData> getBodyTemperatureDataList) {
    String tableRow;
    if (getBodyTemperatureDataList.size() <= 0)
      Constant.showSnackbar(context, "No Record Found");

    tableRow = "<thead>\n" +
        "            <tr>\n" +
        "                <th scope=\"col\" class=\"w-25\">Date</th>\n" +
        "                <th scope=\"col\" class=\"w-25\" style=\"text-align:right;\">Temperature (" +
        MyPref.getTemperatureUnit() +
        ")</th>\n" +
        "                <th scope=\"col\">Comments</th>\n" +
        "            </tr>\n" +
        "            </thead>\n" +
        "            <tbody>";

    for (int i = 0; i < getBodyTemperatureDataList.size(); i++) {
      BodyTemperatureData bodyTemperatureData = getBodyTemperatureDataList.get(i);
      tableRow = tableRow + "<tr><th scope=\"row\">" + bodyTemperatureData.getDateForPdf() +
          "</th><td style=\"text-align:right;\">" +
          bodyTemperatureData.getBodyTemperatureC() + "</td><td style=\"width:60%\">" +
          bodyTemperatureData.getComments() + "</td></tr>";
    }

    tableRow = tableRow + "</tbody>";
    return tableRow;
  }

  /**
   * The heading unit comes from the weight preference. The cell uses the record's own formatted
   * weight.
   */
  private String WeightTable(List<WeightData> getWeightDataList) {
    String tableRow;
    if (getWeightDataList.size() <= 0)
      Constant.showSnackbar(context, "No Record Found");

    tableRow = "<thead>\n" +
        "            <tr>\n" +
        "                <th scope=\"col\" class=\"w-25\">Date</th>\n" +
        "                <th scope=\"col\" class=\"w-25\" style=\"text-align:right;\">Weight (" +
        MyPref.getWeightUnit() +
        ")</th>\n" +
        "                <th scope=\"col\">Comments</th>\n" +
        "            </tr>\n" +
        "            </thead>\n" +
        "            <tbody>";

    for (int i = 0; i < getWeightDataList.size(); i++) {
      WeightData weightData = getWeightDataList.get(i);
      tableRow = tableRow + "<tr><th scope=\"row\">" + weightData.getDateForPdf() +
          "</th><td style=\"text-align:right;\">" + weightData.getFormatedWeight() +
          "</td><td style=\"width:60%\">" + weightData.getComments() + "</td></tr>";
    }

    tableRow = tableRow + "</tbody>";
    return tableRow;
  }

  /**
   * Every row shows both an A1C percentage and an eAG value, whichever one the record stored.
   */
  private String A1cTable(List<A1CData> getA1cDataList) {
    String tableRow;
    if (getA1cDataList.size() <= 0)
      Constant.showSnackbar(context, "No Record Found");

    tableRow = "<thead>\n" +
        "            <tr>\n" +
        "                <th scope=\"col\" class=\"w-25\">Date</th>\n" +
        "                <th scope=\"col\" class=\"w-25\" style=\"text-align:right;\">Blood A1c</th>\n" +
        "                <th scope=\"col\" class=\"w-25\" style=\"text-align:right;\">Blood eAG (" +
        MyPref.getBloodGlucose() +
        ")</th>\n" +
        "                <th scope=\"col\">Comments</th>\n" +
        "            </tr>\n" +
        "            </thead>\n" +
        "            <tbody>";

    for (int i = 0; i < getA1cDataList.size(); i++) {
      A1CData a1CData = getA1cDataList.get(i);
      String a1c, eag;
      // When measured equals Params.A1C, the stored number is an A1C percentage and eAG is derived
      // from it. Otherwise the stored number is an eAG in mmol and A1C is derived from it.
      if (a1CData.getMeasured().equals(Params.A1C)) {
        a1c = Constant.getFormatA1CInteger(a1CData.getA1C());
        // eAG is converted to mmol and percent-formatted when the user prefers MMOL. Otherwise it
        // is rounded to a whole number, so a converted 154.6 shows as 155.
        if (MyPref.getBloodGlucose().equals(Params.MMOL))
          eag = Constant.getFormatPercentValue(Constant.bloodsugarMGtoMMOL(
              Constant.hemoglobinA1CtoEAG(a1CData.getA1C())));
        else eag = String.valueOf(Math.round(Constant.hemoglobinA1CtoEAG(a1CData.getA1C())));
      } else {
        // The stored mmol value is first turned into mg/dL, because hemoglobinEAGtoA1C is fed
        // mg/dL here.
        a1c = Constant.getFormatA1CInteger(
            Constant.hemoglobinEAGtoA1C(Constant.bloodsugarMMOLtoMG(a1CData.getA1C())));
        // For an mmol preference, the stored value is shown as it is, only formatted. For mg/dL it
        // is converted and rounded.
        if (MyPref.getBloodGlucose().equals(Params.MMOL))
          eag = Constant.getFormatPercentValue(a1CData.getA1C());
        else eag = String.valueOf(Math.round(Constant.bloodsugarMMOLtoMG(a1CData.getA1C())));
      }

      // Only the A1C column gets the " %" suffix. The eAG heading carries the glucose unit
      // instead.
      tableRow = tableRow + "<tr><th scope=\"row\">" + a1CData.getDateForPdf() +
          "</th><td style=\"text-align:right;\">" + a1c + " %" +
          "</td><td style=\"text-align:right;\">" + eag + "</td><td style=\"width:60%\">" +
          a1CData.getComments() + "</td></tr>";
    }

    tableRow = tableRow + "</tbody>";
    return tableRow;
  }

  /**
   * Puts value in place of the placeholder when value is non-empty. For null or empty value, the
   * element with id tagid is hidden and the placeholder stays in the markup.
   */
  public String setDetails(String value, String placeholder, String tagid, String templateText) {
    String fullText = templateText;
    if (value != null) {
      if (value.length() != 0) {
        fullText = templateText.replace(placeholder, value);
        return fullText;
      }
      // An empty string follows the same path as null: the element is hidden rather than filled.
      fullText = getHideTag(templateText, getDetailTag(), tagid);
    } else {
      fullText = getHideTag(templateText, getDetailTag(), tagid);
    }
    return fullText;
  }

  /**
   * Rewrites ` id="key"` into the same id followed by a display:none style. This puts the new
   * style before any style the element already has, and HTML parsers keep the first of duplicate
   * attributes, so the hiding wins.
   */
  private String getHideTag(String template, String tag, String tagKey) {
    //id="taskTitle"
    String oldTagKey = " id=\"" + tagKey + "\"";
    String newTagKey = " id=\"" + tagKey + "\" style=\"display: none;\"";
    // Every occurrence is rewritten. In getTableRow, hiding paidAmt would hide all three elements
    // that share that id.
    String fullText = template.replace(oldTagKey, newTagKey);
    return fullText;
  }

  /**
   * Has the same behaviour as the three-argument form.
   */
  private String getHideTag(String template, String tagKey) {
    //id="taskTitle"
    String oldTagKey = " id=\"" + tagKey + "\"";
    String newTagKey = " id=\"" + tagKey + "\" style=\"display: none;\"";
    String fullText = template.replace(oldTagKey, newTagKey);
    return fullText;
  }

  /**
   * Creates a new WebView on each call, so a page from an earlier run is not reused.
   */
  public void loadUrl(String htmlBody) {
    try {
      webView = new WebView(context);
      WebSettings webSettings = webView.getSettings();
      // JavaScript is enabled and may open windows, so scripts in the template can run.
      webSettings.setJavaScriptEnabled(true);
      // Wide viewport with overview mode scales the page to fit the view's width.
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setUseWideViewPort(true);
      // Pinch zoom stays available while the on-screen zoom buttons are hidden.
      webSettings.setBuiltInZoomControls(true);
      webSettings.setDisplayZoomControls(false);
      webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
      // Lets the back key step back through WebView history before the screen handles it.
      webView.setOnKeyListener(new backInWB());
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // The report dialog gets the page only after it has finished loading, so it receives
          // complete content.
          Constant.OpenDialogEditReport(context, view, activityView);
          // This is where the dialog is closed on the success path.
          progressDialog.dismiss();
        }
      });
      // Relative references in the report HTML resolve against this base directory.
      String baseUrl = "file:////data/user/0/com.ixvodor.mysugartrackbloodsugar/";
      webView.loadDataWithBaseURL(baseUrl, htmlBody, "text/html", "UTF-8", null);
    } catch (Exception e) {
      progressDialog.dismiss();
      e.printStackTrace();
    }
  }

  /**
   * Replaces every #contentData marker with contentdata. If contentdata is null or empty, the
   * template comes back unchanged.
   */
  public static String fillDataToTemplate(String templatebody, String contentdata) {
    try {
      return replaceHtmlString(templatebody, "#contentData", contentdata);
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception, for example from a null template with non-empty content, turns into a null
      // result instead of propagating.
      return null;
    }
  }

  /**
   * Does nothing when either the key or the replacement is null or empty. An empty key would
   * otherwise insert the replacement between every character.
   */
  public static String replaceHtmlString(String templateBody, String key, String replacement) {
    if (key != null && key.length() != 0 && replacement != null && replacement.length() != 0) {
      templateBody = templateBody.replace(key, replacement);
    }
    return templateBody;
  }

  /**
   * Key listener for the report WebView that handles the back key.
   */
  public class backInWB implements View.OnKeyListener {
    backInWB() {
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
      // Only key-down is examined, so back is acted on once per press. Key-up always returns
      // false.
      if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
        WebView webView = (WebView) view;
        // Back navigates within the page history and consumes the event. With no history, the
        // event passes on to the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
          webView.goBack();
          return true;
        }
      } else {
        // Returning false for non-down actions leaves them to the default handling.
        return false;
      }
      return false;
    }
  }

}
