/*
 * Declares the Room access operations for BodyTemperatureData rows: insert, delete and update each
 * take one entity, and one query returns every row of the table. Insert and update abort the
 * statement on a constraint conflict.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;

import java.util.List;

@Dao
public interface BodyTemperatureData_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertBodyTemperatureData(BodyTemperatureData bodyTemperatureData);

    @Delete
    void deleteBodyTemperatureData(BodyTemperatureData bodyTemperatureData);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateBodyTemperatureData(BodyTemperatureData bodyTemperatureData);

    /**
     * There is no ORDER BY, so callers that need the rows in a set order must sort the returned
     * list themselves.
     */
    @Query("select * from BodyTemperatureData")
    List<BodyTemperatureData> GetBodyTemperatureDataList();
}
