/*
 * Declares the Room operations on BloodSugarData, including fixed single-row writes and a
 * full-table select. It also declares raw-query methods where the caller supplies the whole SQL in
 * a SimpleSQLiteQuery and Room maps the result columns by name onto the stated model type. That
 * lets one interface read rows for every measurement type, or for a report, under caller-built
 * filters. getStatisticList returns one row per distinct timestamp.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvodor.mysugartrackbloodsugar.model.A1CData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;
import com.ixvodor.mysugartrackbloodsugar.model.ModelStatistics;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;
import com.ixvodor.mysugartrackbloodsugar.model.data_model;

import java.util.List;

@Dao
public interface BloodSugarData_Dao {

    @Insert
    void insertBloodSugarData(BloodSugarData bloodSugarData);

    @Delete
    void deleteBloodSugarData(BloodSugarData bloodSugarData);

    @Update
    void updateBloodSugarData(BloodSugarData bloodSugarData);

    @Query("select * from BloodSugarData")
    List<BloodSugarData> GetBloodSugarDataList();

    /**
     * The query's selected column names must match the fields of data_model, because rows are
     * mapped by name and not by position.
     */
    @RawQuery
    public List<data_model> getReportData(SimpleSQLiteQuery query);

    /**
     * Raw-query readers take any caller-built SQL. Room cannot check it at build time, so a bad
     * column or table fails only when run.
     */
    @RawQuery
    List<BloodSugarData> getBloodSugarDataList(SimpleSQLiteQuery query);

    @RawQuery
    List<BloodPressureData> getBloodPressureDataList(SimpleSQLiteQuery query);

    @RawQuery
    List<BloodOxygenData> getBloodOxygenDataList(SimpleSQLiteQuery query);

    @RawQuery
    List<BodyTemperatureData> getBodyTemperatureDataList(SimpleSQLiteQuery query);

    @RawQuery
    List<WeightData> getWeightDataList(SimpleSQLiteQuery query);

    @RawQuery
    List<A1CData> getA1cDataList(SimpleSQLiteQuery query);

    /**
     * Keeps a row only if its BloodSugarId equals the largest id among rows whose DateTime, read
     * as seconds since the epoch in local time, is identical. For example, ids 3 and 7 sharing
     * DateTime 100 return only row 7.
     */
    @Query("select * from BloodSugarData as b where b.BloodSugarId = (select max(subb.BloodSugarId) from BloodSugarData as subb where datetime(subb.DateTime,'unixepoch','localtime') = datetime(b.DateTime,'unixepoch','localtime'))")
    List<ModelStatistics> getStatisticList();
}
