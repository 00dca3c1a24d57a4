/*
 * Turns groups of rule models, keyed by integer, into Rule objects, at most one for each group, in
 * the map's iteration order. For each non-empty group, the type of its first model chooses the
 * path: profile and time groups use only that first model. App, call, activity and location groups
 * are sorted in place with a comparator for their type and passed whole to a shared builder that
 * is created on first use. Groups whose builder yields null or an empty list add nothing, and
 * unrecognised types are skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RuleBuilder {

    public static final Object lock = new Object();

    public static RuleBuilder instance;

    public List<Rule> buildRules(Map<Integer, List<RuleModel>> secondRulesMap) {
        List<Rule> rules = new ArrayList<>();
        // An empty map returns a new, empty, mutable list.
        if (secondRulesMap.entrySet().size() == 0) {
            return rules;
        }
        for (Map.Entry<Integer, List<RuleModel>> entry : secondRulesMap.entrySet()) {
            List secondLevelRules = entry.getValue();
            // Groups that AppUtils.isEmptyCollection reports as empty are skipped, since the
            // switch below reads get(0).
            if (AppUtils.isEmptyCollection(secondLevelRules)) {
                continue;
            }
            Rule rule = null;
            // The type of the first model decides how the whole group is built
            switch (((RuleModel) secondLevelRules.get(0)).type) {
                case 0: {
                    // Only the first model of this group is built; any others in it are ignored.
                    ProfileRuleModel profileRuleModel = (ProfileRuleModel) secondLevelRules.get(0);
                    if (profileRuleModel != null) {
                        if (ProfileRuleBuilder.instance == null) {
                            synchronized (ProfileRuleBuilder.lock) {
                                ProfileRuleBuilder.instance = new ProfileRuleBuilder();
                            }
                        }
                        Episode2 profileRule = ProfileRuleBuilder.instance.build(profileRuleModel);
                        if (profileRule != null) {
                            // A null from the builder leaves rule null, so the group adds nothing.
                            rule = new ProfileRule(profileRule);
                        }
                    }
                    if (rule != null) {
                        rules.add(rule);
                    }
                    break;
                }

                case 3: {
                    TimeRuleModel timeRuleModel = (TimeRuleModel) secondLevelRules.get(0);
                    if (timeRuleModel != null) {
                        if (TimeRuleBuilder.instance == null) {
                            synchronized (TimeRuleBuilder.lock) {
                                TimeRuleBuilder.instance = new TimeRuleBuilder();
                            }
                        }
                        Objects.requireNonNull(TimeRuleBuilder.instance);
                        // The TimeRange is built directly from the first model's start and end
                        // hour and minute.
                        TimeRange timeRule = new TimeRange(timeRuleModel.startHour, timeRuleModel.startMinute,
                                timeRuleModel.endHour, timeRuleModel.endMinute);
                        rule = new TimeRangeRule(timeRule);
                    }
                    if (rule != null) {
                        rules.add(rule);
                    }
                    break;
                }

                case 4: {
                    // Sorting changes the caller's list in place, before building, so the builder
                    // sees the models in comparator order.
                    Collections.sort(secondLevelRules, AppModelComparator.INSTANCE);
                    if (AppRuleBuilder.instance == null) {
                        synchronized (AppRuleBuilder.lock) {
                            AppRuleBuilder.instance = new AppRuleBuilder();
                        }
                    }
                    List appRules =
                            AppRuleBuilder.instance.build(secondLevelRules);
                    if (!AppUtils.isEmptyCollection(appRules)) {
                        rule = new AppRule(appRules);
                    }
                    if (rule != null) {
                        rules.add(rule);
                    }
                    break;
                }

                case 2: {
                    Collections.sort(secondLevelRules, CallModelComparator.INSTANCE);
                    if (CallRuleBuilder.instance == null) {
                        synchronized (CallRuleBuilder.lock) {
                            CallRuleBuilder.instance = new CallRuleBuilder();
                        }
                    }
                    List callRules = CallRuleBuilder.instance.build(secondLevelRules);
                    if (!AppUtils.isEmptyCollection(callRules)) {
                        rule = new CallRule(callRules);
                    }
                    if (rule != null) {
                        rules.add(rule);
                    }
                    break;
                }

                case 5: {
                    // Each helper returns null when its builder yields an empty list, and then the
                    // group is skipped.
                    rule = buildActivityRule(secondLevelRules);
                    if (rule != null) {
                        rules.add(rule);
                    }
                    break;
                }

                case 6: {
                    rule = buildLocationRule(secondLevelRules);
                    if (rule != null) {
                        rules.add(rule);
                    }
                    break;
                }

                default:
                    break;
            }
        }
        return rules;
    }

    /**
     * Sorts the models in place with ActivityModelComparator and builds them with the shared
     * ActivityRuleBuilder. It wraps a non-empty result in an ActivityRule and returns null
     * otherwise.
     */
    public final Rule buildActivityRule(List<ActivityRuleModel> activityRuleModels) {
        Rule rule = null;
        Collections.sort(activityRuleModels, ActivityModelComparator.INSTANCE);
        if (ActivityRuleBuilder.instance == null) {
            synchronized (ActivityRuleBuilder.lock) {
                ActivityRuleBuilder.instance = new ActivityRuleBuilder();
            }
        }
        List activityRules
                = ActivityRuleBuilder.instance.build(activityRuleModels);
        if (!AppUtils.isEmptyCollection(activityRules)) {
            rule = new ActivityRule(activityRules);
        }
        return rule;
    }

    /**
     * Follows the same steps as buildActivityRule, using the location comparator and builder; the
     * caller's list is left in sorted order.
     */
    public final Rule buildLocationRule(List<LocationRuleModel> models) {
        Rule rule = null;
                Collections.sort(models, LocationModelComparator.INSTANCE);
                if (LocationRuleBuilder.instance == null) {
                    synchronized (LocationRuleBuilder.lock) {
                        LocationRuleBuilder.instance = new LocationRuleBuilder();
                    }
                }
                List locationRules
                        = LocationRuleBuilder.instance.build(models);
                if (!AppUtils.isEmptyCollection(locationRules)) {
                    rule = new LocationRule(locationRules);
                }
        return rule;
    }
}
