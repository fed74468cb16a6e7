// Stand-in for Kotlin's Function0: a callback with no argument.
package functions;

public interface ZeroArg {
   Object invoke();
}
