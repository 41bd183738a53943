package unnamed;

// Stand-in for the owner whose suspend step ContinuationImpl3 re-enters: runStep resumes from the frame.
public interface StateMachine {
    Object runStep(ContinuationImpl3 frame);
}
