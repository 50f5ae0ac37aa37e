package com.evletix.mobileframework.android.bridge.step;

import java.util.ArrayList;

/**
 * A step in a navigation flow. It can own an ordered list of detail steps, which are named after
 * this step when they are added.
 */
public abstract class BaseNavigationStep {

    /**
     * This is the boolean flag to say if it's a confirmation step
     */
    protected boolean isConfirmationStep;

    /**
     * This is the boolean flag to say if it is a final step
     */
    protected boolean isFinalStep;

    /**
     * Listener notified when this step is closed.
     */
    private OnStepClosedListener onStepClosedListener;

    /**
     * The steps making up this step's detail flow.
     */
    private ArrayList<BaseNavigationStep> detailFlow = new ArrayList<>();

    private String stepName;

    public BaseNavigationStep(boolean isConfirmationStep, boolean isFinalStep) {
        this.isConfirmationStep = isConfirmationStep;
        this.isFinalStep = isFinalStep;
    }

    public void addDetailStep(BaseNavigationStep step) {
        addDetailStep(step, true);
    }

    /**
     * When isTopParent is false, the added step keeps whatever name it already has.
     */
    public void addDetailStep(BaseNavigationStep step, boolean isTopParent) {
        detailFlow.add(step);
        // The index is the step's position after adding. For a parent named "LOGIN", the first
        // detail step becomes "LOGIN_DETAIL0" and the second "LOGIN_DETAIL1". A null parent name
        // gives "null_DETAIL0".
        if (isTopParent) step.setStepName(getStepName() + "_DETAIL" + (detailFlow.size() - 1));
    }

    /*
        Getters and Setters
     */

    public ArrayList<BaseNavigationStep> getDetailFlow() {
        // Returns the live list, so changes made by callers change this step's flow.
        return detailFlow;
    }

    public OnStepClosedListener getOnStepClosedListener() {
        return onStepClosedListener;
    }

    public String getStepName() {
        return stepName;
    }

    public boolean isConfirmationStep() {
        return isConfirmationStep;
    }

    public boolean isFinalStep() {
        return isFinalStep;
    }

    public void setConfirmationStep(boolean confirmationStep) {
        isConfirmationStep = confirmationStep;
    }

    public void setDetailFlow(ArrayList<BaseNavigationStep> detailFlow) {
        this.detailFlow = detailFlow;
    }

    public void setFinalStep(boolean finalStep) {
        isFinalStep = finalStep;
    }

    public void setOnStepClosedListener(OnStepClosedListener onStepClosedListener) {
        this.onStepClosedListener = onStepClosedListener;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public interface OnStepClosedListener {
        void onStepClosed();
    }
}
