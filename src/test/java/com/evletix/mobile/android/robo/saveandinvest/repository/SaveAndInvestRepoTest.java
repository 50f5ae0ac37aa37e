/*
 * Exercises SaveAndInvestRepo's goal fetch against an in-memory ServiceClient and Synchronizer
 * that each test builds through repo(). The synchronizer's result carries the sbgUser flag. The
 * client records every endpoint it is posted to in calls and answers with a success holding the
 * goals given to repo(). goals() runs the suspend fetch to its end on the test thread, so a test
 * can check both the result and the endpoints hit.
 */
package com.evletix.mobile.android.robo.saveandinvest.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult;
import com.evletix.mobile.android.robo.servicemodel.saveandinvest.GoalResponse;
import com.evletix.mobileframework.communication.SuccessfulResult;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.wealth.wi.goalsaver.Goal;
import com.evletix.wealth.common.repository.Synchronizer;
import com.evletix.wealth.common.services.ServiceClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The hub's goals: only an SBG client's are asked for, and of them only robo goals of a listed status stay. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndInvestRepoTest {
    /**
     * Endpoints posted to, in order; JUnit makes a new instance for each test, so this starts
     * empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private static Goal goal(long id, String source, String status) {
        Goal goal = new Goal();
        goal.setGoalId(id);
        goal.setSourceSystem(source);
        goal.setGoalStatus(status);
        return goal;
    }

    private SaveAndInvestRepo repo(boolean sbgUser, Goal... goals) {
        ServiceClient services = new ServiceClient() {
            // From Java a suspend function takes a Continuation and may return its value directly
            // instead of suspending, so this answer completes the call at once.
            @Override
            public Object makeApiPostCall(String endPoint, Object request, Class<?> responseClass, Continuation<? super ServiceResponse<?>> c) {
                calls.add(endPoint);
                ServiceResponse<Object> response = new ServiceResponse<>(ResponseType.SUCCESS);
                // A new ArrayList is made on every call, so the response never holds the immutable
                // list that List.of returns.
                response.setBody(new GoalResponse(new ArrayList<>(List.of(goals))));
                return response;
            }

            @Override
            public Object callService(String endPoint, Object request, Class<?> responseClass, Continuation<? super ServiceResponse<?>> c) {
                // Routed through makeApiPostCall so the endpoint is recorded whichever of the two
                // entry points the repo uses.
                return makeApiPostCall(endPoint, request, responseClass, c);
            }
        };
        Synchronizer synchronizer = new Synchronizer() {
            @Override
            public Object sync(Continuation c) {
                // sbgUser is the only value here that differs between the two tests.
                return new SuccessfulResult("0000", "Successfully Processed", sbgUser);
            }
        };
        return new SaveAndInvestRepo(services, synchronizer);
    }

    @SuppressWarnings("unchecked")
    private static ServiceCallResult<GoalResponse> goals(SaveAndInvestRepo repo) throws InterruptedException {
        // runBlocking with an empty context runs the coroutine on this thread until
        // fetchClientGoals returns; the lambda hands on its continuation.
        return (ServiceCallResult<GoalResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.fetchClientGoals(c));
    }

    @Test
    public void aClientWhoIsNoSbgUserIsNotAskedForGoals() throws Exception {
        ServiceCallResult<GoalResponse> result = goals(repo(false, goal(1, "ROBO", "1")));
        // Without the SBG flag the fetch still ends in Success, but with no goal list.
        assertNull(((ServiceCallResult.Success<GoalResponse>) result).getData().getGoals());
        assertTrue(calls.toString(), calls.isEmpty());
    }

    @Test
    public void onlyRoboAndGoalSetterGoalsOfAListedStatusStay() throws Exception {
        // Goal 3 differs from goal 1 only in source and goal 5 only in status 9, so each of those
        // alone drops a goal; goal 4 differs from goal 1 in both the case of its source and its
        // status.
        ServiceCallResult<GoalResponse> result = goals(repo(true, goal(1, "ROBO", "1"), goal(2, "GS STP", "5"), goal(3, "LEGACY", "1"),
                goal(4, "robo", "4"), goal(5, "ROBO", "9")));
        List<Long> kept = ((ServiceCallResult.Success<GoalResponse>) result).getData().getGoals().stream().map(Goal::getGoalId).collect(Collectors.toList());
        // The kept goals keep their input order, 1 then 2.
        assertEquals(List.of(1L, 2L), kept);
        assertEquals(List.of("GS/GoalsetterClientServices/FetchClientGoals"), calls);
    }
}
