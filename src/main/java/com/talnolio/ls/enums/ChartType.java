package com.talnolio.ls.enums;

/**
 * The charts whose samples are stored per token and interval, with the table holding them.
 */
public enum ChartType {
  SEATS_CHART("seats_sample"),
  REDEPLOYS_CHART("redeploys_sample");

  private final String tableName;

  ChartType(String tableName) {
    this.tableName = tableName;
  }

  public String getTableName() {
    return tableName;
  }
}
