/*
 * Declares the Room access operations for NotificationData rows: single-entity insert, delete and
 * update, plus a query that returns every row in the table. Insert and update abort on a
 * constraint conflict.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;

import java.util.List;

@Dao
public interface NotificationData_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertNotificationData(NotificationData notificationData);

    @Delete
    void deleteNotificationData(NotificationData notificationData);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateNotificationData(NotificationData notificationData);

    /**
     * There is no ORDER BY, so the list order is not fixed.
     */
    @Query("select * from NotificationData")
    List<NotificationData> GetNotificationList();
}
