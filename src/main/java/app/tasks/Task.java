package app.tasks;

import java.util.concurrent.Executor;

import strings.StringDecoder;

//Representeaza o solutie asincrona la o problema aflata in aplicatie. Oferã posibilitatea de a trata situatii normale sau exceptionale din acest calcul.

public abstract class Task<TResult> {


    /**
     * The base class always throws UnsupportedOperationException here. A subclass that accepts
     * success listeners must override it, as TaskImpl does.
     */
    public Task<TResult> addOnSuccessListener( Executor executor,  OnSuccessListener listener) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-1d0d698d86c971bd52029e1eb047ba606583a469ff76278d9be0197b902a398efe849fb14c06d71f05c6efdd5e049b1e","ScKit-a75c25610b2d932f"));    }

//Permite adaugarea unui ascultator specificand un Executor , astfel incat orice orice metodã asociata ascultatorului va fi executatã pe un fir de executare la alegere.
    public Task<TResult> addOnCompleteListener( Executor executor,  OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-1b3053170c202f2ce294d6e57cae85b26583a469ff76278d9be0197b902a398efe849fb14c06d71f05c6efdd5e049b1e","ScKit-a75c25610b2d932f"));    }

   //Permite adaugarea unui ascultator care este notificat cand taskul este complet, indiferent daca s-a terminat cu succes sau esec

    public Task<TResult> addOnCompleteListener( OnCompleteListener<TResult> listener) {
        // This overload also throws instead of delegating to the Executor overload, so a subclass
        // has to override both forms.
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-1b3053170c202f2ce294d6e57cae85b26583a469ff76278d9be0197b902a398efe849fb14c06d71f05c6efdd5e049b1e","ScKit-a75c25610b2d932f"));    }

//    Adauga un eveniment asociat care este notificat cand taskul a esuat din cauza unei exceptii.
    public abstract Task<TResult> addOnFailureListener( Executor executor,  OnFailureListener listener);

//    In mod similar cu cel de mai sus, dar fara a specifica un Executor

    public abstract Task<TResult> addOnFailureListener( OnFailureListener listener);

    /**
     * The listener type is bounded by ? super TResult, so a listener written for a supertype of
     * the result can be attached.
     */
    public abstract Task<TResult> addOnCanceledListener( Executor executor,  OnCanceledListener<? super TResult> listener);

    public abstract Task<TResult> addOnCanceledListener( OnCanceledListener<? super TResult> listener);

    /**
     * Like the listener methods above, the base version always throws. Only subclasses that
     * override it support continuations.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith( Executor executor,  Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-7d0eeb6c11d57e6062d1169333ed3f408f08e67fb36c28c2ffc61d5044be5ccb","ScKit-a75c25610b2d932f"));    }

//    Fluxul de lucru se executa dupa ce taskul se completeaza

    public <TContinuationResult> Task<TContinuationResult> continueWithTask( Executor executor,  Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-dc3ef5c7b408c889cc495d7f671a51f3f31a7bdb705c0cc229c67f223c8694c1a6f040df2a8952bc3f8f8ababf52b205","ScKit-a75c25610b2d932f"));    }

// Aici, se adauga el un continuator , care include doar un singur Task

    public <TContinuationResult> Task<TContinuationResult> continueWithTask( Continuation<TResult, Task<TContinuationResult>> continuation) {
        // A subclass that overrides only the Executor overload of continueWithTask still has this
        // one throwing.
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-dc3ef5c7b408c889cc495d7f671a51f3f31a7bdb705c0cc229c67f223c8694c1a6f040df2a8952bc3f8f8ababf52b205","ScKit-a75c25610b2d932f"));    }

//Returneaza exceptia asociata taskului sau valoarea null
    public abstract Exception getException();

//    Returneaza rezultatul taskului initiat daca s-a terminat cu succes

    public abstract TResult getResult();

//    Identifica daca taskul a fost anulat

    public abstract boolean isCanceled();

//    Determina daca taskul s-a finalizat sau nu
    public abstract boolean isComplete();

//    Determina daca taskul s-a finalizat cu succes si nu a fost anulat

    public abstract boolean isSuccessful();
}
