/*
 * Declares the Room operations on the A1CData table: single-row insert, delete and update, plus a
 * query that loads every stored row.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.mysugartrackbloodsugar.model.A1CData;

import java.util.List;

@Dao
public interface A1CData_Dao {

    /**
     * Inserts one row; the implementing class aborts on a constraint conflict and throws.
     */
    @Insert
    void insertA1CData(A1CData A1CData);

    @Delete
    void deleteA1CData(A1CData A1CData);

    @Update
    void updateA1CData(A1CData A1CData);

    /**
     * Takes no filter or order, so callers get every row in the table's natural order.
     */
    @Query("select * from A1CData")
    List<A1CData> GetA1CList();
}
