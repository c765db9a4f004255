/*
 * Computes an estimate as the product of an income midpoint, a weight, a survey percentage and a
 * survey average donation. Each nested subclass supplies only its own weight constant, so a caller
 * constructs one subclass with the three survey inputs and then calls calculate.
 */
package com.norrotia.goods.ui.profile.darkmoney.calculator;

public abstract class DarkMoneyCalculator {

  private int incomeLevelMidpoint;
  private double averageDonationAmountFromSurvey;
  private double percentFromSurvey;

  DarkMoneyCalculator(int incomeLevelMidpoint, double averageDonationAmountFromSurvey, double percentFromSurvey) {
    this.incomeLevelMidpoint = incomeLevelMidpoint;
    this.averageDonationAmountFromSurvey = averageDonationAmountFromSurvey;
    this.percentFromSurvey = percentFromSurvey;
  }

  public double calculate() {
    // The int midpoint is widened to double in the multiplication, so large midpoints cannot
    // overflow int. A zero in any factor yields zero.
    return (incomeLevelMidpoint * weight() * percentFromSurvey * averageDonationAmountFromSurvey);
  }

  protected abstract double weight();

  public static class Democrat extends DarkMoneyCalculator {

    public Democrat(int incomeLevelMidpoint, double averageDonationAmountFromSurvey, double percentFromSurvey) {
      super(incomeLevelMidpoint, averageDonationAmountFromSurvey, percentFromSurvey);
    }

    @Override
    protected double weight() {
      return 3.768818856657013e-09;
    }
  }

  public static class Republican extends DarkMoneyCalculator {

    public Republican(int incomeLevelMidpoint, double averageDonationAmountFromSurvey, double percentFromSurvey) {
      super(incomeLevelMidpoint, averageDonationAmountFromSurvey, percentFromSurvey);
    }

    @Override
    protected double weight() {
      return 3.1294240369570076e-09;
    }
  }
}
