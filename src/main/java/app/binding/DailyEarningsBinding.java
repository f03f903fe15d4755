/*
 * Inflates the one-day earnings layout, checks that every view it relies on is present, and
 * exposes the views under several names at once. inflate looks up the ids one at a time in a fixed
 * order and throws on the first one missing. The constructor stores the kept views and wraps the
 * footer text in a CardFooter. It then points two more sets of fields at the same view objects,
 * one for the earnings detail observer and one for the daily observer. captionRangeFigures
 * relabels two captions when the same layout shows a weekly or monthly range.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Vallabex.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every view field is final and set once in the constructor, so a binding always describes one
 * inflated tree; only cardFooter can be reassigned afterwards.
 */
public final class DailyEarningsBinding implements ViewBinding {
    /**
     * These fields carry the names of their layout ids. Many of them are reached again through the
     * alias fields set at the end of the constructor, which hold the same objects, not copies.
     */
    public final TextView acceptancePercentageTv;
    public final TextView acceptancePercentageValue;
    /**
     * The arrow images are stored but get no alias and no setup here; this class only keeps the
     * references.
     */
    public final ImageView arrowLeftEarnings;
    public final ImageView arrowRightEarnings;
    public final TextView avgDriverRatingTv;
    public final TextView avgDriverRatingValue;
    /**
     * avgOnlineIncentiveTv and avgOnlineIncentiveValue have no alias, like the dnfIncentive,
     * dnfIncome and overtimeIncentive pairs and revenueIncentiveTv. Code that uses only the
     * observer names cannot reach them.
     */
    public final TextView avgOnlineIncentiveTv;
    public final TextView avgOnlineIncentiveValue;
    public final TextView avgOnlineTv;
    public final TextView avgOnlineValue;
    public final TextView dateRangeE;
    public final TextView dnfIncentiveTv;
    public final TextView dnfIncentiveValue;
    public final TextView dnfIncomeTv;
    public final TextView dnfIncomeValue;
    public final TextView earningWeekly;
    public final TextView overtimeIncentiveTv;
    public final TextView overtimeIncentiveValue;
    /**
     * penaltyValue is also exposed as deductionValue. Its partner penaltyTv is only checked for
     * presence in inflate and is not stored anywhere.
     */
    public final TextView penaltyValue;
    public final ProgressBar progressBar;
    public final TextView revenueIncentiveTv;
    public final TextView revenueIncentiveValue;
    /**
     * The inflated root. The footer lookup in the constructor and captionRangeFigures both search
     * beneath it with findViewById.
     */
    public final ConstraintLayout rootView;
    public final TextView timeOnlineEValue;
    public final TextView tipValue;
    public final TextView totalBaseSalaryValue;
    public final TextView totalEarningsValue;
    /**
     * Every field from acceptancePercentageTv to here, except rootView, is also a constructor
     * parameter, in this same listing order.
     */
    public final TextView totalRideEValue;

    /**
     * Takes the root first, then the kept views in the order inflate finds them. Most parameters
     * are TextView, so swapping two still compiles and wires a figure to the wrong field. No null
     * checks are made, so a caller that bypasses inflate must supply every view.
     */
    public DailyEarningsBinding(ConstraintLayout rootView, TextView acceptancePercentageTv, TextView acceptancePercentageValue, ImageView arrowLeftEarnings, ImageView arrowRightEarnings, TextView avgDriverRatingTv, TextView avgDriverRatingValue, TextView avgOnlineIncentiveTv, TextView avgOnlineIncentiveValue, TextView avgOnlineTv, TextView avgOnlineValue, TextView dateRangeE, TextView dnfIncentiveTv, TextView dnfIncentiveValue, TextView dnfIncomeTv, TextView dnfIncomeValue, TextView earningWeekly, TextView overtimeIncentiveTv, TextView overtimeIncentiveValue, TextView penaltyValue, ProgressBar progressBar, TextView revenueIncentiveTv, TextView revenueIncentiveValue, TextView timeOnlineEValue, TextView tipValue, TextView totalBaseSalaryValue, TextView totalEarningsValue, TextView totalRideEValue) {
        this.rootView = rootView;
        this.acceptancePercentageTv = acceptancePercentageTv;
        this.acceptancePercentageValue = acceptancePercentageValue;
        this.arrowLeftEarnings = arrowLeftEarnings;
        this.arrowRightEarnings = arrowRightEarnings;
        this.avgDriverRatingTv = avgDriverRatingTv;
        this.avgDriverRatingValue = avgDriverRatingValue;
        this.avgOnlineIncentiveTv = avgOnlineIncentiveTv;
        this.avgOnlineIncentiveValue = avgOnlineIncentiveValue;
        this.avgOnlineTv = avgOnlineTv;
        this.avgOnlineValue = avgOnlineValue;
        this.dateRangeE = dateRangeE;
        this.dnfIncentiveTv = dnfIncentiveTv;
        this.dnfIncentiveValue = dnfIncentiveValue;
        this.dnfIncomeTv = dnfIncomeTv;
        this.dnfIncomeValue = dnfIncomeValue;
        this.earningWeekly = earningWeekly;
        this.overtimeIncentiveTv = overtimeIncentiveTv;
        this.overtimeIncentiveValue = overtimeIncentiveValue;
        this.penaltyValue = penaltyValue;
        this.progressBar = progressBar;
        this.revenueIncentiveTv = revenueIncentiveTv;
        this.revenueIncentiveValue = revenueIncentiveValue;
        this.timeOnlineEValue = timeOnlineEValue;
        this.tipValue = tipValue;
        this.totalBaseSalaryValue = totalBaseSalaryValue;
        this.totalEarningsValue = totalEarningsValue;
        this.totalRideEValue = totalRideEValue;
        // The footer is fetched here with findViewById on the root and is not checked in inflate.
        // A layout without cardTextViewFooter therefore still binds, and the wrapper simply holds
        // null.
        this.cardFooter = new CardFooter(rootView.findViewById(R.id.cardTextViewFooter));
        // From here the constructor only copies references: first the detail-observer names, then
        // the daily-observer names, each set to a view already stored above. Text written through
        // any one name shows under all of them.
        this.dateRangeTv = dateRangeE;
        this.totalEarningsTv = earningWeekly;
        this.onlineTimeTv = timeOnlineEValue;
        this.totalTripsTv = totalRideEValue;
        this.averageOnlineTv = avgOnlineTv;
        this.averageOnlineValue = avgOnlineValue;
        this.acceptanceTv = acceptancePercentageTv;
        this.acceptanceValue = acceptancePercentageValue;
        this.ratingTv = avgDriverRatingTv;
        this.ratingValue = avgDriverRatingValue;
        // Here the detail names differ from the ids: grossEarningsValue is the base salary value
        // view, deductionValue is the penalty value and bonusValue is the tip value.
        // captionRangeFigures covers this mismatch by rewriting two captions.
        this.grossEarningsValue = totalBaseSalaryValue;
        this.deductionValue = penaltyValue;
        this.bonusValue = tipValue;
        // The daily set repeats several detail pairings: dateTv is the same view as dateRangeTv,
        // and baseSalaryTv is the same view as totalEarningsTv.
        this.dateTv = dateRangeE;
        this.baseSalaryTv = earningWeekly;
        this.timeOnlineValue = timeOnlineEValue;
        this.tripCountValue = totalRideEValue;
        // onlineHourTv and onlineIncentiveValue share views with averageOnlineTv and
        // averageOnlineValue. If both observers set them, the text set last is what shows.
        this.onlineHourTv = avgOnlineTv;
        this.onlineIncentiveValue = avgOnlineValue;
        this.driverRatingIncentiveValue = avgDriverRatingValue;
        this.acceptanceIncentiveValue = acceptancePercentageValue;
        // totalEarningsValue appears only in the daily set, and so does revenueIncentiveValue,
        // under the name onlinePeakHourIncentiveValue.
        this.totalAmountValue = totalEarningsValue;
        this.onlinePeakHourIncentiveValue = revenueIncentiveValue;
        // After this line the tip view has three names: tipValue, bonusValue and tipsValue.
        this.tipsValue = tipValue;
    }

    // The same views under the names the earnings detail observer uses.
    public final TextView dateRangeTv;
    /**
     * Holds the earningWeekly view, not totalEarningsValue.
     */
    public final TextView totalEarningsTv;
    /**
     * Holds timeOnlineEValue, the same view that timeOnlineValue holds.
     */
    public final TextView onlineTimeTv;
    /**
     * Holds totalRideEValue, a value view, despite the Tv suffix.
     */
    public final TextView totalTripsTv;
    public final TextView averageOnlineTv;
    public final TextView averageOnlineValue;
    /**
     * acceptanceTv and acceptanceValue hold acceptancePercentageTv and acceptancePercentageValue.
     */
    public final TextView acceptanceTv;
    public final TextView acceptanceValue;
    /**
     * ratingTv and ratingValue hold avgDriverRatingTv and avgDriverRatingValue.
     */
    public final TextView ratingTv;
    public final TextView ratingValue;
    public final TextView grossEarningsValue;
    public final TextView deductionValue;
    public final TextView bonusValue;

    // The same views under the names the daily (one day) earnings observer uses.
    public final TextView dateTv;
    public final TextView baseSalaryTv;
    /**
     * Same view as onlineTimeTv, and tripCountValue below is the same view as totalTripsTv.
     */
    public final TextView timeOnlineValue;
    public final TextView tripCountValue;
    public final TextView onlineHourTv;
    public final TextView onlineIncentiveValue;
    /**
     * Same view as ratingValue, just as acceptanceIncentiveValue below is acceptanceValue; these
     * incentive names do not point at separate incentive views.
     */
    public final TextView driverRatingIncentiveValue;
    public final TextView acceptanceIncentiveValue;
    public final TextView totalAmountValue;
    public final TextView onlinePeakHourIncentiveValue;
    public final TextView tipsValue;

    /**
     * For the weekly and monthly pages, whose grossEarningsValue and bonusValue are the base salary
     * and tips rows: their captions name gross fares and incentives instead.
     */
    public void captionRangeFigures() {
        ((TextView) rootView.findViewById(R.id.totalBaseSalaryTv)).setText(R.string.gross_fares_caption);
        ((TextView) rootView.findViewById(R.id.tipTv)).setText(R.string.incentives_caption);
    }

    /** The footer card under the figures: one line of text. */
    public static final class CardFooter {
        /**
         * Holds whatever findViewById returned for cardTextViewFooter, which is null if the root
         * has no such view, so a caller must check it before setting text.
         */
        public final TextView cardTextViewFooter;

        /**
         * Wraps the given view without any check, so a null argument gives a wrapper whose field
         * is null.
         */
        public CardFooter(TextView cardTextViewFooter) {
            this.cardTextViewFooter = cardTextViewFooter;
        }
    }

    /**
     * Set by the constructor but not final, so a caller can swap in a different wrapper later; it
     * is the only field of the binding that can change.
     */
    public CardFooter cardFooter;

    /**
     * Builds a binding from a freshly inflated tree. Each required id is looked up in turn: views
     * the binding keeps go to the constructor, views that only need to be present are checked and
     * dropped, and the first missing one ends the chain at the throw.
     */
    public static DailyEarningsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent lets the root take layout params from that container, while
        // attachToRoot false leaves the adding to the caller. With a null viewGroup, the root gets
        // no such params.
        View root = layoutInflater.inflate(R.layout.fragment_daily_os_driver_earnings, viewGroup, false);
        // i is reassigned before each lookup, so at the throw it still holds the one id whose
        // lookup came back null. No later lookup overwrites it, because the chain stops at the
        // first failure.
        int i = R.id.acceptancePercentageTv;
        // findChildViewById searches the root's descendants but not the root itself, so an id
        // carried by the root would not satisfy this check.
        TextView acceptancePercentageTv = (TextView) ViewBindings.findChildViewById(root, i);
        if (acceptancePercentageTv != null) {
            i = R.id.acceptancePercentageValue;
            TextView acceptancePercentageValue = (TextView) ViewBindings.findChildViewById(root, i);
            if (acceptancePercentageValue != null) {
                // A view with this id but of another class makes the cast throw
                // ClassCastException, so the error is that exception and not the missing-view
                // message.
                i = R.id.arrowLeftEarnings;
                ImageView arrowLeftEarnings = (ImageView) ViewBindings.findChildViewById(root, i);
                if (arrowLeftEarnings != null) {
                    // Both arrows must be present even though the binding only stores them; a
                    // layout that drops either one fails here.
                    i = R.id.arrowRightEarnings;
                    ImageView arrowRightEarnings = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (arrowRightEarnings != null) {
                        i = R.id.avgDriverRatingTv;
                        TextView avgDriverRatingTv = (TextView) ViewBindings.findChildViewById(root, i);
                        if (avgDriverRatingTv != null) {
                            i = R.id.avgDriverRatingValue;
                            TextView avgDriverRatingValue = (TextView) ViewBindings.findChildViewById(root, i);
                            if (avgDriverRatingValue != null) {
                                i = R.id.avgOnlineIncentiveTv;
                                TextView avgOnlineIncentiveTv = (TextView) ViewBindings.findChildViewById(root, i);
                                if (avgOnlineIncentiveTv != null) {
                                    i = R.id.avgOnlineIncentiveValue;
                                    TextView avgOnlineIncentiveValue = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (avgOnlineIncentiveValue != null) {
                                        i = R.id.avgOnlineTv;
                                        TextView avgOnlineTv = (TextView) ViewBindings.findChildViewById(root, i);
                                        if (avgOnlineTv != null) {
                                            i = R.id.avgOnlineValue;
                                            TextView avgOnlineValue = (TextView) ViewBindings.findChildViewById(root, i);
                                            if (avgOnlineValue != null) {
                                                i = R.id.dateRangeE;
                                                TextView dateRangeE = (TextView) ViewBindings.findChildViewById(root, i);
                                                if (dateRangeE != null) {
                                                    // The four dnf views are looked up as two Tv/Value
                                                    // pairs, and both pairs are kept whole.
                                                    i = R.id.dnfIncentiveTv;
                                                    TextView dnfIncentiveTv = (TextView) ViewBindings.findChildViewById(root, i);
                                                    if (dnfIncentiveTv != null) {
                                                        i = R.id.dnfIncentiveValue;
                                                        TextView dnfIncentiveValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                        if (dnfIncentiveValue != null) {
                                                            i = R.id.dnfIncomeTv;
                                                            TextView dnfIncomeTv = (TextView) ViewBindings.findChildViewById(root, i);
                                                            if (dnfIncomeTv != null) {
                                                                i = R.id.dnfIncomeValue;
                                                                TextView dnfIncomeValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                if (dnfIncomeValue != null) {
                                                                    // earningWeekly is the last kept view before a run
                                                                    // of presence-only checks; it later doubles as
                                                                    // totalEarningsTv and baseSalaryTv.
                                                                    i = R.id.earningWeekly;
                                                                    TextView earningWeekly = (TextView) ViewBindings.findChildViewById(root, i);
                                                                    if (earningWeekly != null) {
                                                                        // From here several lookups discard their result.
                                                                        // These views must exist or inflate fails, yet the
                                                                        // binding offers no field for them.
                                                                        i = R.id.earnings_breakdown_tv;
                                                                        if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                            i = R.id.earningsE;
                                                                            if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                // gap1 and gap2 are checked as plain View, so a view
                                                                                // of any class carrying these ids passes.
                                                                                i = R.id.gap1;
                                                                                if (ViewBindings.findChildViewById(root, i) != null) {
                                                                                    i = R.id.gap2;
                                                                                    if (ViewBindings.findChildViewById(root, i) != null) {
                                                                                        // The guidelines are only checked for presence;
                                                                                        // nothing in the binding reads their positions.
                                                                                        i = R.id.guideline25;
                                                                                        if (((Guideline) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                            i = R.id.guideline26;
                                                                                            if (((Guideline) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                // line3, lineBreakerE4 and lineDivider are cast to
                                                                                                // TableRow, so each must be a TableRow in the
                                                                                                // layout, not just present.
                                                                                                i = R.id.line3;
                                                                                                if (((TableRow) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                    i = R.id.lineBreakerE4;
                                                                                                    if (((TableRow) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                        i = R.id.lineDivider;
                                                                                                        if (((TableRow) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                            // The overtime pair follows the presence-only run;
                                                                                                            // like the dnf pairs, it is stored but has no alias.
                                                                                                            i = R.id.overtimeIncentiveTv;
                                                                                                            TextView overtimeIncentiveTv = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                            if (overtimeIncentiveTv != null) {
                                                                                                                i = R.id.overtimeIncentiveValue;
                                                                                                                TextView overtimeIncentiveValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                if (overtimeIncentiveValue != null) {
                                                                                                                    // penaltyTv must exist even though only its value
                                                                                                                    // partner is kept.
                                                                                                                    i = R.id.penaltyTv;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                        i = R.id.penaltyValue;
                                                                                                                        TextView penaltyValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                        if (penaltyValue != null) {
                                                                                                                            // This is the layout's progressBar, kept under the
                                                                                                                            // same name with no alias.
                                                                                                                            i = R.id.progressBar;
                                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, i);
                                                                                                                            if (progressBar != null) {
                                                                                                                                // revenueIncentiveTv is stored without an alias,
                                                                                                                                // while its value view later also becomes
                                                                                                                                // onlinePeakHourIncentiveValue.
                                                                                                                                i = R.id.revenueIncentiveTv;
                                                                                                                                TextView revenueIncentiveTv = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                if (revenueIncentiveTv != null) {
                                                                                                                                    i = R.id.revenueIncentiveValue;
                                                                                                                                    TextView revenueIncentiveValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                    if (revenueIncentiveValue != null) {
                                                                                                                                        // scrollViewEarnings and snackNetWeekly are required
                                                                                                                                        // but not exposed.
                                                                                                                                        i = R.id.scrollViewEarnings;
                                                                                                                                        if (((ScrollView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                            i = R.id.snackNetWeekly;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                // timeOnlineETv is required here, yet no field in
                                                                                                                                                // the binding holds it.
                                                                                                                                                i = R.id.timeOnlineETv;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                    // timeOnlineEValue is kept and later also becomes
                                                                                                                                                    // onlineTimeTv and timeOnlineValue.
                                                                                                                                                    i = R.id.timeOnlineEValue;
                                                                                                                                                    TextView timeOnlineEValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                                    if (timeOnlineEValue != null) {
                                                                                                                                                        // tipTv is dropped here, but captionRangeFigures
                                                                                                                                                        // later looks it up again by id to set its text.
                                                                                                                                                        // totalBaseSalaryTv below is handled the same way.
                                                                                                                                                        i = R.id.tipTv;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                            i = R.id.tipValue;
                                                                                                                                                            TextView tipValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                                            if (tipValue != null) {
                                                                                                                                                                i = R.id.totalBaseSalaryTv;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                                    // totalBaseSalaryValue is kept and later also
                                                                                                                                                                    // answers to grossEarningsValue.
                                                                                                                                                                    i = R.id.totalBaseSalaryValue;
                                                                                                                                                                    TextView totalBaseSalaryValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                                                    if (totalBaseSalaryValue != null) {
                                                                                                                                                                        i = R.id.totalEarningsTv;
                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                                            // totalEarningsValue is kept and later also answers
                                                                                                                                                                            // to totalAmountValue.
                                                                                                                                                                            i = R.id.totalEarningsValue;
                                                                                                                                                                            TextView totalEarningsValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                                                            if (totalEarningsValue != null) {
                                                                                                                                                                                // totalRideETv, totalRideETvExtra and
                                                                                                                                                                                // totalRideEValueExtra are required but not stored.
                                                                                                                                                                                // A layout missing only the last Extra view still
                                                                                                                                                                                // fails, with i naming that view.
                                                                                                                                                                                i = R.id.totalRideETv;
                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                                                    i = R.id.totalRideETvExtra;
                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                                                        // totalRideEValue is the last kept view and later
                                                                                                                                                                                        // also becomes totalTripsTv and tripCountValue.
                                                                                                                                                                                        i = R.id.totalRideEValue;
                                                                                                                                                                                        TextView totalRideEValue = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                                                                        if (totalRideEValue != null) {
                                                                                                                                                                                            i = R.id.totalRideEValueExtra;
                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                                                                                                                                                                                // All lookups succeeded. Casting root to
                                                                                                                                                                                                // ConstraintLayout throws ClassCastException if the
                                                                                                                                                                                                // layout's top-level view is another class, and the
                                                                                                                                                                                                // kept views go to the constructor in its parameter
                                                                                                                                                                                                // order.
                                                                                                                                                                                                return new DailyEarningsBinding((ConstraintLayout) root, acceptancePercentageTv, acceptancePercentageValue, arrowLeftEarnings, arrowRightEarnings, avgDriverRatingTv, avgDriverRatingValue, avgOnlineIncentiveTv, avgOnlineIncentiveValue, avgOnlineTv, avgOnlineValue, dateRangeE, dnfIncentiveTv, dnfIncentiveValue, dnfIncomeTv, dnfIncomeValue, earningWeekly, overtimeIncentiveTv, overtimeIncentiveValue, penaltyValue, progressBar, revenueIncentiveTv, revenueIncentiveValue, timeOnlineEValue, tipValue, totalBaseSalaryValue, totalEarningsValue, totalRideEValue);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. For example, if the layout lacked gap2, every check
        // before it passes, i holds R.id.gap2, and the message is the fixed prefix joined to the
        // resource name in package:id/gap2 form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root that inflate created, which the caller hands to its container.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
