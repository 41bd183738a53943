package unnamed

// Stand-in for androidx.compose.foundation.MutatePriority.
enum class OperationPriority { Default, UserInput, PreventUserInput }
