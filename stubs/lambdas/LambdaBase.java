// Stand-in for Kotlin's Lambda: the base class of a callback, knowing how many arguments it takes.
package lambdas;

public abstract class LambdaBase {
   public final int arity;

   public LambdaBase(int arity) {
      super();
      this.arity = arity;
   }
}
