/*
 * Declares the Room access operations for MedicationData rows: single-entity insert, delete and
 * update, a query that returns every row, and a query that yields the next ordering number. Insert
 * and update abort on a constraint conflict.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.mysugartrackbloodsugar.model.MedicationData;

import java.util.List;

@Dao
public interface MedicationData_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertMedicationData(MedicationData medicationData);

    @Delete
    void deleteMedicationData(MedicationData medicationData);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateMedicationData(MedicationData medicationData);

    @Query("select * from MedicationData")
    List<MedicationData> GetMedicationDataList();

    /**
     * Returns one more than the largest ordering; an empty table gives ifnull(NULL,0)+1 = 1, and a
     * table whose largest ordering is 4 gives 5.
     */
    @Query("select ifnull(max(ordering),0) +1 from MedicationData")
    int getNextOrder();
}
