/*
 * Has no fields; only its type marks it as a subtask kind.
 */
package unnamed;

public class UserRecommendationsUrtSubtask extends Subtask {
}
