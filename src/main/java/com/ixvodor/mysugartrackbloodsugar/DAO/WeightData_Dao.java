/*
 * Declares the Room access operations for WeightData rows: single-entity insert, delete and
 * update, and a query that returns every row. Insert and update abort on a constraint conflict
 * instead of replacing rows.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import java.util.List;

@Dao
public interface WeightData_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertWeightData(WeightData weightData);

    @Delete
    void deleteWeightData(WeightData weightData);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateWeightData(WeightData weightData);

    @Query("select * from WeightData ")
    List<WeightData> GetWeightDataDataList();
}
