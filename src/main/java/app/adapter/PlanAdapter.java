package app.adapter;

/** The VIP features list under the name VipFragment uses (see VipPlanAdapter). */
public final class PlanAdapter extends VipPlanAdapter {
}
