/*
 * Records an answer for each of the three FATCA/CRS check points on a fresh ComplianceViewModel
 * and reads the navigation action it chooses. Only NO to US citizen, YES to SA resident and NO to
 * non-SA resident leads to the straight-through process. Each failing case changes one answer from
 * that combination.
 */
package com.evletix.mobile.android.robo.compliancecheck.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.IdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FATCA/CRS answers: only a South African resident with no US or other foreign tie goes on to invest; any tie fails the check. */
@RunWith(RobolectricTestRunner.class)
public class ComplianceViewModelTest {

    /**
     * Builds a new model on every call, so no answers carry over between cases. The arguments are
     * given in the order US citizen, SA resident, non-SA resident.
     */
    private static int next(Answers usCitizen, Answers saResident, Answers nonSaResident) {
        // The first constructor argument is a lambda that returns null for every call.
        ComplianceViewModel compliance = new ComplianceViewModel((context, names, completion) -> null, RuntimeEnvironment.getApplication());
        compliance.recordAnswer(CheckPoints.USA_CITIZEN, usCitizen);
        compliance.recordAnswer(CheckPoints.SA_RESIDENT, saResident);
        compliance.recordAnswer(CheckPoints.NON_SA_RESIDENT, nonSaResident);
        // After all three answers are recorded, getAllAnswered must be true before the direction
        // is read.
        assertTrue(compliance.getAllAnswered().getValue());
        return compliance.getNextDirections().getActionId();
    }

    @Test
    public void aSouthAfricanResidentWithNoForeignTieGoesOnToInvest() {
        // NO to US citizen, YES to SA resident and NO to non-SA resident is the one combination
        // that leads to investing.
        assertEquals(IdResources.action_fatcaCheckFragment_to_straight_through_process_navigation, next(Answers.NO, Answers.YES, Answers.NO));
    }

    @Test
    public void anyForeignTieFailsTheCheck() {
        int failed = IdResources.action_fatcaCheckFragment_to_compliance_check_failed_navigation;
        // US citizen changed to YES; the other two answers stay as in the passing combination.
        assertEquals(failed, next(Answers.YES, Answers.YES, Answers.NO));
        // SA resident changed to NO.
        assertEquals(failed, next(Answers.NO, Answers.NO, Answers.NO));
        // Non-SA resident changed to YES.
        assertEquals(failed, next(Answers.NO, Answers.YES, Answers.YES));
    }
}
