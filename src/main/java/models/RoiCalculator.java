package models;

import com.avaje.ebean.Model;

import javax.persistence.Entity;

import play.data.validation.Constraints;

/**
 * A utility model to calculate the cost of time lost to redeploys.
 */
@Entity
public class RoiCalculator extends KeyedEntity {

    @Constraints.Required
    @Constraints.Min(0)
    public Integer devCount;

    @Constraints.Required
    @Constraints.Min(0)
    public Integer hourlyWage;

    @Constraints.Required
    @Constraints.Min(0)
    public Integer redeployTime;

    @Constraints.Required
    @Constraints.Min(0)
    public Integer redeploysPerHour; // NOT percentage (max = 60 / redeployTime)

    @Constraints.Required
    public String currency;

    /**
     * The finder is a subclass, so the entity's generic type stays visible for the finder to read
     * at runtime.
     */
    public static Model.Find<Long, RoiCalculator> find = new RoiCalculatorFinder();

    public void setDevCount(Integer devCount) {
        this.devCount = devCount;
    }

    public void setHourlyWage(Integer hourlyWage) {
        this.hourlyWage = hourlyWage;
    }

    public void setRedeployTime(Integer redeployTime) {
        this.redeployTime = redeployTime;
    }

    public void setRedeploysPerHour(Integer redeploysPerHour) {
        this.redeploysPerHour = redeploysPerHour;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getDevCount() {
        return devCount;
    }

    public Integer getHourlyWage() {
        return hourlyWage;
    }

    public Integer getRedeployTime() {
        return redeployTime;
    }

    public Integer getRedeploysPerHour() {
        return redeploysPerHour;
    }

    public String getCurrency() {
        return currency;
    }

}
