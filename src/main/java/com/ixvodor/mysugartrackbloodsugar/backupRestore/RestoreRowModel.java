package com.ixvodor.mysugartrackbloodsugar.backupRestore;

/**
 * One backup in the restore list that OnBackupRestore.getList delivers. No backup code uses it
 * yet, so it holds nothing.
 */
public class RestoreRowModel {
}
