/*
 * Declares the Room operations on the BloodPressureData table: one-entity insert, delete and
 * update, and an unfiltered query that returns every stored reading.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;

import java.util.List;

@Dao
public interface BloodPressureData_Dao {

    @Insert
    void insertBloodPressureData(BloodPressureData bloodPressureData);

    /**
     * Deletion is keyed on BloodPressureId only, so the other fields of the passed entity do not
     * matter.
     */
    @Delete
    void deleteBloodPressureData(BloodPressureData bloodPressureData);

    @Update
    void updateBloodPressureData(BloodPressureData bloodPressureData);

    /**
     * Loads the whole table with no ordering; callers filter or sort themselves.
     */
    @Query("select * from BloodPressureData")
    List<BloodPressureData> GetBloodPressureDataList();
}
