/*
 * Declares the Room operations on the BloodOxygenData table: insert, delete and update of one
 * entity each, and a query returning all of its rows.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;

import java.util.List;

@Dao
public interface BloodOxygenData_Dao {

    @Insert
    void insertBloodOxygenData(BloodOxygenData bloodOxygenData);

    /**
     * Removes the row whose BloodOxygenId matches the given entity; other fields are ignored.
     */
    @Delete
    void deleteBloodOxygenData(BloodOxygenData bloodOxygenData);

    @Update
    void updateBloodOxygenData(BloodOxygenData bloodOxygenData);

    /**
     * Unfiltered and unordered; an empty table gives an empty list.
     */
    @Query("select * from BloodOxygenData")
    List<BloodOxygenData> GetBloodOxygenDataList();
}
